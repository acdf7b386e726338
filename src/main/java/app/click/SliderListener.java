/*
 * Receives float updates for alpha, blur and dim values.
 */
package app.click;

public interface SliderListener {

    void onAlphaChanged(float f);

    void onBlurChanged(float f);

    void onDimChanged(float f);
}
