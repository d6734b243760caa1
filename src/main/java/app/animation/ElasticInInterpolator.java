/*
 * Elastic ease-in curve for the easing library. calculate maps elapsed time to a value running
 * from start to start+change, and it oscillates with growing amplitude before it arrives.
 */
package app.animation;

import com.daimajia.easing.BaseEasingMethod;

public class ElasticInInterpolator extends BaseEasingMethod {
    public ElasticInInterpolator(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float time, float start, float change, float duration) {
        if (time == 0.0F) {
            return start;
        }
        if ((time /= duration) == 1.0F) {
            return start + change;
        }
        float period = 0.3F * duration;
        // After --time the exponent is negative, so the swing grows toward the end. At half the
        // duration, time becomes -0.5 and 2^-5 scales the swing to 1/32 of change.
        return -(change * (float)Math.pow(2.0D, (10.0F * --time)) * (float)Math.sin((duration * time - period / 4.0F) * 6.2831855F / period)) + start;
    }
}
