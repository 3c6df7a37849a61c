/*
 * A LinearLayout row that inflates add_electricbox_item into itself, giving a key label and a
 * value that is either an EditText or a Spinner. Both constructors call initView, so a row built
 * in code and one inflated from XML get the same children. isSpiner chooses which value control is
 * visible; until it is called, both keep the visibility declared in the layout file.
 */
package com.pelsafen.witelectric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsafen.witelectric.R;

public class AddElectricItemView extends LinearLayout {
    Context context;
    private View itemView;
    private TextView tvKey;
    private EditText editView;
    private Spinner dropSpinner;
    boolean isSpiner = false;

    public AddElectricItemView(Context context) {

        super(context);
        this.context = context;
        initView();
    }

    public AddElectricItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * inflate with a root attaches the row and returns that root, so itemView is this view and the
     * lookups search its children.
     */
    private void initView() {
        // The row is inflated into this view, so it shows wherever the widget is placed.
        itemView = LayoutInflater.from(context).inflate(R.layout.add_electricbox_item, this);
        tvKey = (TextView) itemView.findViewById(R.id.tv_left_key);
        editView = (EditText) itemView.findViewById(R.id.tv_rigth_value);
        dropSpinner = (Spinner) itemView.findViewById(R.id.id_spiner);
    }

    /**
     * GONE, unlike INVISIBLE, takes the hidden control out of the layout, so the visible one fills
     * the row.
     */
    public void isSpiner(boolean isSpiner) {
        this.isSpiner = isSpiner;
        if (isSpiner) {
            editView.setVisibility(GONE);
            dropSpinner.setVisibility(VISIBLE);
        } else {
            editView.setVisibility(VISIBLE);
            dropSpinner.setVisibility(GONE);
        }
    }
}
