/*
 * Configures five badge image views from a user's level, auth and identity values. Each badge with
 * a zero or unmatched value is hidden, and each badge shown gets a remote image. With on true,
 * tapping a badge shows a toast, and the VIP and UGC toasts quote a threshold chosen by level.
 * Returns whether any badge ended up visible.
 */
package app.util2;

import android.view.View;
import android.widget.ImageView;

import com.ralvavo.tdw.R;

import app.request.ImageLoader;
import app.util.ResUtils;

public class VerifyBadges {

    /**
     * The arrays are indexed by level minus one, and levels past the end use the last entry.
     */
    public static int[] ugcThresholds = {5, 20, 100, 500, 1000, 10000};
    public static int[] vipThresholds = {1200, 2000, 4000, 7000, 10000, 15000, 30000, 50000, 80000};


    public static boolean applyMarks(boolean on, ImageView ivMark, ImageView ivRealName, ImageView ivCheng, ImageView ivIdentity, ImageView ivDiampond, int vipLv, boolean idAuth, int yearsOfCheng, int identityType, int ugcLv) {

        ivMark.setVisibility(vipLv > 0 ? View.VISIBLE : View.GONE);
        if (vipLv > 0) ImageLoader.load(ivMark, String.format("https://static.zyctd.com/public/img/m/vip/%s.png", vipLv));

        ivRealName.setVisibility(idAuth ? View.VISIBLE : View.GONE);

        // ivCheng is hidden whatever the arguments, so it never counts toward the return value.
        ivCheng.setVisibility(View.GONE);

        // Only identity types 1 and 2 show a badge.
        boolean fClient = identityType == 1;
        boolean fVendor = identityType == 2;
        boolean identity = fClient || fVendor;
        ivIdentity.setVisibility(identity ? View.VISIBLE : View.GONE);
        if (identity) {
            ImageLoader.load(ivIdentity, String.format("https://static.zyctd.com/public/img/m/identity/%s.png", identityType));
        }

        ivDiampond.setVisibility(ugcLv > 0 ? View.VISIBLE : View.GONE);
        if (ugcLv > 0) {
            ImageLoader.load(ivDiampond, String.format("https://static.zyctd.com/public/img/m/ugc/%s.png", ugcLv));
        }
        if (on) {
            ivDiampond.setOnClickListener(v -> {
                if (ugcLv > 0) {
                    // The index is clamped to the last entry: ugcLv 3 gives index 2 and threshold
                    // 100, while ugcLv 9 gives index 5 and threshold 10000.
                    int idx = ugcLv - 1 > ugcThresholds.length - 1 ? ugcThresholds.length - 1 : ugcLv - 1;
                    ToastUtils.showLong(String.format(ResUtils.getString(R.string.mark_ugc_tip), ugcThresholds[idx]));
                }
            });

            ivMark.setOnClickListener(v -> {
                if (vipLv > 0) {
                    // The same clamp applies to VIP levels: vipLv 12 maps to index 8, which gives
                    // threshold 80000.
                    int idx = vipLv - 1 > vipThresholds.length - 1 ? vipThresholds.length - 1 : vipLv - 1;
                    ToastUtils.showLong(String.format(ResUtils.getString(R.string.mark_vip_tip), vipThresholds[idx]));
                }
            });

            ivRealName.setOnClickListener(v -> {
                ToastUtils.showLong(ResUtils.getString(R.string.mark_real_name_tip));
            });

            ivCheng.setOnClickListener(v -> {
                ToastUtils.showLong(ResUtils.getString(R.string.mark_cheng_tip));
            });

        }

        return ivMark.getVisibility() == View.VISIBLE || ivRealName.getVisibility() == View.VISIBLE || ivCheng.getVisibility() == View.VISIBLE || ivIdentity.getVisibility() == View.VISIBLE || ivDiampond.getVisibility() == View.VISIBLE;
    }

}
