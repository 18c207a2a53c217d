// R8's name for Material's Slider.OnChangeListener: the real callback hands on to the one the app
// overrides (the slider is a sliderwidget.SliderBase in the app's layouts).
package sliderwidget;

import com.google.android.material.slider.Slider;

public interface SliderChangeListener extends Slider.OnChangeListener {
    void onValueChange(SliderBase slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) { onValueChange((SliderBase) slider, value, fromUser); }
}
