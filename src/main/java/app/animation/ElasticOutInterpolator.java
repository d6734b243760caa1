/*
 * Elastic ease-out curve. The value passes start+change and then oscillates onto it with shrinking
 * amplitude. Exact start and end values are returned at time 0 and at the full duration.
 */
package app.animation;

import com.daimajia.easing.BaseEasingMethod;

public class ElasticOutInterpolator extends BaseEasingMethod {
    public ElasticOutInterpolator(float duration) {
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
        // 2^(-10*time) decays, so at half the duration the swing around start+change is 1/32 of
        // change.
        return (float)Math.pow(2.0D, (-10.0F * time)) * change * (float)Math.sin((duration * time - period / 4.0F) * 6.2831855F / period) + change + start;
    }
}
