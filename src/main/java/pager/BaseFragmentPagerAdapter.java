package pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A fragment pager adapter that can hand out the fragment actually shown at a position (after a
 * restore that is the one the fragment manager kept, not a new one from getItem).
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public final SparseArray<Fragment> attached = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        // With this behaviour, fragments get setUserVisibleHint calls and off-screen pages are
        // resumed too.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // After a restore, super returns the fragment the manager kept. That one is cached, not a
        // fresh getItem result.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        attached.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Dropped so getFragment never returns a fragment whose page the pager has destroyed.
        attached.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment shown at the position, or the one getItem gives when the pager hasn't made it
     * yet.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = attached.get(position);
        // The getItem fallback is not added to the pager or cached here, so it is not the fragment
        // on screen.
        return fragment != null ? fragment : getItem(position);
    }
}
