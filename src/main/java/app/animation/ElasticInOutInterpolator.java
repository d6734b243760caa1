/*
 * Elastic ease-in-out curve. Time is scaled to 0..2 over the duration. The first half oscillates
 * into the midpoint and the second half oscillates out toward start+change.
 */
package app.animation;

import com.daimajia.easing.BaseEasingMethod;

public class ElasticInOutInterpolator extends BaseEasingMethod {
    public ElasticInOutInterpolator(float duration) {
        super(duration);
    }
    @Override
    public Float calculate(float time, float start, float change, float duration) {
        if (time == 0.0F) {
            return start;
        }
        if ((time /= duration / 2.0F) == 2.0F) {
            return start + change;
        }
        float period = 0.45000002F * duration;
        float shift = period / 4.0F;
        // Both halves are scaled by 0.5. The first half ends near start+change/2, and the second
        // half adds change so the two meet there. The 0.45 period is wider than the 0.3 used by
        // the one-way curves.
        if (time < 1.0F) {
            return change * (float)Math.pow(2.0D, (10.0F * --time)) * (float)Math.sin((duration * time - shift) * 6.2831855F / period) * -0.5F + start;
        }
        return (float)Math.pow(2.0D, (-10.0F * --time)) * change * (float)Math.sin((duration * time - shift) * 6.2831855F / period) * 0.5F + change + start;
    }
}
