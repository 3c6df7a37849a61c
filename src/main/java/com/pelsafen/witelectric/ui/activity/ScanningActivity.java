/*
 * Reads a code from a camera picture and hands its text back to the caller. On first creation the
 * screen asks the camera for a picture. The returned thumbnail is decoded into text, and the
 * screen either finishes with that text or shows a hint and waits for another try.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.ui.base.BaseActivity;

/**
 * Reads a box's number from its code: asks the camera for a picture, decodes the code in it and
 * returns the text as "coded_content" with result 1.
 */
public class ScanningActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Callers read the decoded text only when the result code equals 1.
     */
    public static final int RESULT_CODE_SCAN = 1;
    private TextView tvHint;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.scan);
        tvHint = (TextView) findViewById(R.id.tv_scan_hint);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_saoyisao).setOnClickListener(this);
        // Skipped after recreation, such as a rotation, so the camera does not open a second time.
        if (savedInstanceState == null) {
            takePicture();
        }
    }

    private void takePicture() {
        // Without an output location, the camera returns only a small bitmap in the "data" extra,
        // and that is what gets decoded.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_saoyisao) {
            takePicture();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request, or a missing intent leaves the screen and hint
        // unchanged.
        if (requestCode != REQUEST_IMAGE_CAPTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap picture = (Bitmap) data.getParcelableExtra("data");
        String content = picture == null ? null : decode(picture);
        if (content == null) {
            // The screen stays open, so the scan button can start another picture.
            tvHint.setText(R.string.no_code_found);
        } else {
            setResult(RESULT_CODE_SCAN, new Intent().putExtra("coded_content", content));
            finish();
        }
    }

    /** The text of the code in the picture, or null when it holds none. */
    static String decode(Bitmap picture) {
        // Needs one int per pixel; a 160 by 120 thumbnail gives 19,200 entries.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        // The stride equals the width, so rows lie back to back in the array.
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels);
        try {
            // MultiFormatReader tries every barcode format it supports, and HybridBinarizer turns
            // the luminance into black and white before the search.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanning;
    }
}
