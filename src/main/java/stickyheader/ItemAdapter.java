package stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter side of sticky group headers (a letter over each group of a city list): the header
 * id of each position (positions that share an id share one header; a negative id has none), and
 * the view holder that draws a header.
 */
public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {
    /**
     * Positions with equal ids share one header; any negative id gives that position no header.
     */
    long getHeaderId(int position);

    VH onCreateHeader(ViewGroup parent);

    void onBindHeader(VH holder, int position);
}
