// R8's name for Material's Slider with its listener lists as R8 named them: z the change
// listeners, A the touch listeners; adding to either hands the listener on to the real Slider.
package sliderwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;

public class SliderBase extends Slider {
    public final ArrayList<Object> z = new ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            addOnChangeListener((Slider.OnChangeListener) listener);
            return super.add(listener);
        }
    };

    public final ArrayList<Object> A = new ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            addOnSliderTouchListener((Slider.OnSliderTouchListener) listener);
            return super.add(listener);
        }
    };

    public SliderBase(Context context) { super(context); }

    public SliderBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public SliderBase(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
