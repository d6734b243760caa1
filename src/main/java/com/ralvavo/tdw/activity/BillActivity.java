/*
 * Presents three fixed bill types in a list and returns the one the user taps to the calling
 * screen. initView creates the ListView, and initPage fills it with IdTitle entries through a
 * ListAdapter and installs a click handler. That handler puts the chosen IdTitle into a result
 * Intent under the key idTitle, sets RESULT_OK and closes the screen.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvavo.tdw.R;

import widget.TitleBar;
import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillActivity extends BaseMVPActivity {
    private ListView listView;
    private HashMap<Integer,String> titleCache=new HashMap<>(3);
    /**
     * Entries in display order, so list position 0, 1 and 2 map straight to ids 1, 2 and 3 when a
     * row is clicked.
     */
    List<IdTitle> idTitles;
    @Override
    public void initPage() {
        idTitles = new ArrayList<>(3);
        idTitles.add(new IdTitle(1,"发票"));
        idTitles.add(new IdTitle(2,"收购手续"));
        idTitles.add(new IdTitle(3,"发票或收购手续"));

        // listView is created in initView, so this relies on initView running before
        // initPage.
        listView.setAdapter(new ListAdapter<IdTitle>(context, idTitles, R.layout.area_item) {
            @Override
            public void convert(ViewHolder viewHolder, IdTitle idTitle, boolean isRecovered) {
                viewHolder.setText(R.id.area_name, idTitle.getTitle());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Tapping position 1 sends the IdTitle with id 2, and the caller reads it back
                // under the same idTitle key.
                intent.putExtra("idTitle",idTitles.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initTitleBar() {
        TitleBar toolbar = new TitleBar(context);
        toolbar.showRightView();
        toolbar.setBackEnabled();
        toolbar.setTitle("票据类型");
        setTitleBar(toolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        listView = new ListView(context);
        setContent(listView);
    }

    /**
     * Holds an id and a display title, and is Parcelable so it can be placed in the result Intent.
     */
    public static final class IdTitle implements android.os.Parcelable {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;
        public IdTitle(int id,String title) {
            this.id=id;
            this.title=title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id first, then title; the Parcel constructor reads them in this same order,
            // and changing one side alone would mix up the values.
            dest.writeInt(this.id);
            dest.writeString(this.title);
        }

        protected IdTitle(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild IdTitle instances, and arrays of them, when
         * reading the Intent extra.
         */
        public static final Creator<IdTitle> CREATOR = new Creator<IdTitle>() {
            @Override
            public IdTitle createFromParcel(Parcel source) {
                return new IdTitle(source);
            }

            @Override
            public IdTitle[] newArray(int size) {
                return new IdTitle[size];
            }
        };
    }
}
