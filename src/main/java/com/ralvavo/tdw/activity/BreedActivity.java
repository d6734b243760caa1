/*
 * Shows a single button that opens AddBreedActivity. createContent builds the button and makes it
 * the page content, and bindData attaches its click handler, so createContent has to run before
 * bindData or addButton is still null.
 */
package com.ralvavo.tdw.activity;

import android.view.View;
import android.widget.Button;

public class BreedActivity extends BaseMVPActivity {
    Button addButton;

    @Override
    public void releaseResources() {

    }

    @Override
    public void bindData() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddBreedActivity.class);
            }
        });
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void createContent() {
        addButton = new Button(context);
        addButton.setText("添加品种");
        setContent(addButton);
    }
}
