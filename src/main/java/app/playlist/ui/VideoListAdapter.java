package app.playlist.ui;

import app.karaoke.coroutines.DiffCallback;

import app.history.VideoItem;

import app.binding.VideoItemBinding;

import com.bumptech.glide.util.Util;

import com.garlaza.karaokepro.App;
import com.garlaza.karaokepro.R;
import com.garlaza.karaokepro.fragments.ItemClickHandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Adapter for a list of video items, shown in a RecyclerView. See
 * {@link VideoViewHolder} for the ViewHolder. Each bound row shows the title,
 * channel, duration and view count, and loads its thumbnail with Glide;
 * mode 3 shows the item's date and recorded duration instead.
 */
public final class VideoListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public final ItemClickHandler fragment;
    public final int mode;

    public VideoListAdapter(ItemClickHandler fragment, int mode) {
        // DIFF_CALLBACK is static, so one instance is shared by every adapter.
        super(DIFF_CALLBACK);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View findChildViewById = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);

        // i3 always holds the id being looked up, so the exception names the first missing view.
        int i3 = R.id.channel_title;
        TextView channelTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.channel_title);
        if (channelTitle != null) {
            i3 = R.id.checkbox;
            CheckBox checkbox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.checkbox);
            if (checkbox != null) {
                i3 = R.id.duration;
                TextView duration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.duration);
                if (duration != null) {
                    i3 = R.id.title;
                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.title);
                    if (title != null) {
                        i3 = R.id.icon;
                        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.icon);
                        if (icon != null) {
                            i3 = R.id.record_date;
                            TextView recordDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.record_date);
                            if (recordDate != null) {
                                i3 = R.id.video_item_layout;
                                // This view is only required to exist; it is not kept in the
                                // binding.
                                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.video_item_layout)) != null) {
                                    i3 = R.id.view_count;
                                    TextView viewCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.view_count);
                                    if (viewCount != null) {
                                        i3 = R.id.thumbnail;
                                        ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(findChildViewById, R.id.thumbnail);
                                        if (thumbnail != null) {
                                            ConstraintLayout layout = (ConstraintLayout) findChildViewById;
                                            VideoItemBinding binding = new VideoItemBinding(0);
                                            binding.root = layout;
                                            binding.channelTitle = channelTitle;
                                            binding.checkbox = checkbox;
                                            binding.duration = duration;
                                            binding.title = title;
                                            binding.icon = icon;
                                            binding.recordDate = recordDate;
                                            binding.viewCount = viewCount;
                                            binding.thumbnail = thumbnail;
                                            return new VideoViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = findChildViewById.getResources().getResourceName(i3);
        // getResourceName gives the "package:type/entry" form, e.g. ending in "id/duration".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder holder2 = (VideoViewHolder) holder;

        // assigns corresponding item in items list to holder
        Object obj = getCurrentList().get(position);
        // The item must be set before any getCurrentItem call below, or that call throws.
        holder2.currentItem = (VideoItem) obj;

        boolean selectMode = holder2.getCurrentItem().selectMode;
        VideoItemBinding binding = holder2.binding;
        // GONE outside selection mode, so the checkbox takes no space.
        if (selectMode) {
            ((CheckBox) binding.checkbox).setVisibility(View.VISIBLE);
        } else {
            ((CheckBox) binding.checkbox).setVisibility(View.GONE);
        }

        // title of each holder is set to each video item title
        ((TextView) binding.title).setText(holder2.getCurrentItem().title);

        // the same thing should be happening to each other parts of each holder
        ((TextView) binding.channelTitle).setText(holder2.getCurrentItem().channelTitle);
        ((TextView) binding.duration).setText(holder2.getCurrentItem().duration);

        // Each of hours, minutes and seconds is optional. "PT4M13S" gives "4:13", "PT45S" gives
        // "0:45".
        Pattern p = Pattern.compile("^PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?$");

        String str = holder2.getCurrentItem().duration;

        // Null or empty gives "". A value that does not match keeps its raw text.
        if (str == null || str.length() == 0) {
            str = "";
        } else {
            // format ISO-8601 to h:mm:ss
            Matcher m = p.matcher(str);

            if (m.find()) {
                String group2 = m.group(2);

                if (group2 == null) {
                    group2 = "00";
                }

                CharSequence str2 = str;
                String group3 = m.group(3);

                if (group3 == null) {
                    group3 = "00";
                }

                // Minutes are not padded or capped: "PT125M" gives "125:00".
                str = String.format("%d:%02d", Arrays.copyOf(new Object[]{
                        Integer.valueOf(Integer.parseInt(group2)),
                        Integer.valueOf(Integer.parseInt(group3))
                }, 2));

                // group 1: hour
                String group1 = m.group(1);
                if (group1 != null) {
                    String sub5 = str;

                    // Padding only happens when hours are present: "PT1H2M3S" gives "2:03", padded
                    // to "02:03" before the hour part is joined.
                    if (5 <= sub5.length()) {
                        str2 = sub5;
                    } else {
                        StringBuilder sb = new StringBuilder(5);
                        int length = 5 - sub5.length();

                        if (1 <= length) {
                            int i = 1;
                            while (true) {
                                sb.append('0');

                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }

                        sb.append((CharSequence) sub5);
                        str2 = sb;
                    }

                    String formatted = group1.concat(":").concat(str2.toString());
                    str = formatted;
                }
            }
        }
        TextView textView3 = (TextView) binding.duration;
        textView3.setText(str);

        // INVISIBLE, not GONE, keeps the row layout when there is no duration. This tests the raw
        // field, not the formatted text.
        int visibility = holder2.getCurrentItem().duration.length() == 0 ? View.INVISIBLE : View.VISIBLE;
        textView3.setVisibility(visibility);

        // shorten the view count, e.g. 1.2k or 3M
        String text = "";
        try {
            // A null or non-numeric count throws, which the catch absorbs, leaving the text "".
            double value = Double.parseDouble(holder2.getCurrentItem().viewCount);
            DecimalFormat formatter = new DecimalFormat("#,###.#");
            // 1234 gives log10 3, index 1 and "1.2k". 999 gives index 0, so the suffix is a space:
            // "999 ". A count of 0 takes index 0 too and gives "0 ". Values of 1e15 and up give
            // index 5, which throws in charAt, so the text stays "".
            int log10 = value == 0 ? 0 : (int) StrictMath.log10(value);
            String suffix = " kMBT";
            int index = log10 / 3;

            // Integer division rounds down to a multiple of 3: log10 7 gives power 6 and suffix
            // "M".
            double power = log10 / 3 * 3;
            String formatted = formatter.format(value / Math.pow(10.0d, power)) + suffix.charAt(index);
            String ViewCount = formatted;
            // Long results lose their decimals: 12345 gives "12.3k", which becomes "12k".
            if (ViewCount.length() > 4) {
                Pattern p2 = Pattern.compile("\\.[0-9]+");
                Matcher matcher = p2.matcher(ViewCount);
                ViewCount = matcher.replaceAll("");
            }
            text = ViewCount;
        } catch (Exception unused) {
        }

        ((TextView) binding.viewCount).setText(text);

        View itemView = holder2.itemView;

        // switch info to show
        if (holder2.adapter.mode == 3) { // show the date and recorded duration
            ((ImageView) binding.icon).setVisibility(View.GONE);

            boolean checked = holder2.getCurrentItem().checked;
            ((CheckBox) binding.checkbox).setChecked(checked);

            boolean selectMode2 = holder2.getCurrentItem().selectMode;
            itemView.setBackgroundColor(itemView.getContext().getColor((selectMode2 && holder2.getCurrentItem().checked) ? R.color.checkbox_selected : R.color.msg_bar_bg));

            ((TextView) binding.channelTitle).setVisibility(View.GONE);
            ((TextView) binding.recordDate).setVisibility(View.VISIBLE);

            // Style 2 is DateFormat.MEDIUM for both the date and the time.
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 2, App.locale);

            // format the item's date, empty when it has none
            Date dateLocal = holder2.getCurrentItem().dateLocal;

            String format = dateLocal != null ? dateTimeInstance.format(dateLocal) : null;
            if (format == null) {
                format = "";
            }

            ((TextView) binding.viewCount).setText(format);
            ((TextView) binding.duration).setText(android.text.format.DateUtils.formatElapsedTime(holder2.getCurrentItem().recordDuration / 1000L));
            ((TextView) binding.duration).setVisibility(View.VISIBLE);
        } else {
            // Only exactly 1 shows the filled heart; any other value shows the empty one.
            if (holder2.getCurrentItem().favorite == 1) { // favorite == 1
                // binding.icon: favorite image
                ((ImageView) binding.icon).setImageResource(R.drawable.heart_p256);
            } else { // favorite != 1
                ((ImageView) binding.icon).setImageResource(R.drawable.heart_empty_p256);
            }
        }

        // Glide: find the request manager for the item view (its fragment,
        // its activity or the application)
        Context context = itemView.getContext();
        com.bumptech.glide.util.Preconditions.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.util.Preconditions.checkNotNull(itemView.getContext(), "Unable to obtain a request manager for a view without a Context");
        // Glide.with picks the manager the way the inlined code did:
        // Off the main thread, the application-wide request manager is used.
        // If the context does not resolve to an Activity, the application-wide manager is
        // used.
        // walk up from the item view to the content view looking for its fragment
        // With no fragment owning the row, the activity's manager is used.
        RequestManager c2 = Glide.with(itemView);

        // thumbnail url from the video id
        String str6 = "https://i.ytimg.com/vi/" + holder2.getCurrentItem().videoId + "/mqdefault.jpg";

        // request model
        RequestBuilder<Drawable> z2 = c2.load(str6);

        // load into the thumbnail view, transformed after its scale type
        Util.assertMainThread();
        ImageView imageView = (ImageView) binding.thumbnail;
        // FIT_XY uses the same option as CENTER_INSIDE here. CENTER, MATRIX and other types
        // leave the request unchanged.
        z2.into(imageView);
    }

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(2);
}
