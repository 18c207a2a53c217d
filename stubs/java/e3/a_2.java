// R8's name for Material's slider change listener (Slider.OnChangeListener): the real callback hands on
// to a.
package e3;

import com.google.android.material.slider.Slider;

public interface a_2 extends Slider.OnChangeListener {
    void a(Slider slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) { a(slider, value, fromUser); }
}
