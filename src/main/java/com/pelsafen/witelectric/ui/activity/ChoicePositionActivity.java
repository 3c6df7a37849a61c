/*
 * Shows a floor plan picture for the floor id passed in the starting intent, lets the user pan it
 * with one finger and zoom it with two, and returns the tapped spot as an activity result.
 * bindView reads the id and asks the presenter for the picture. onetFloorPic builds the URL from
 * the server_url string resource and hands it to Glide, whose listener swaps in the launcher icon
 * when loading fails. TouchListener keeps a mode and two matrices across touch events; on a short
 * one-finger tap it maps the touch into image coordinates, stores them under CLICK_POINT and
 * finishes the activity.
 */
package com.pelsafen.witelectric.ui.activity;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.dragger.component.DaggerProjectComponent;
import com.pelsafen.witelectric.dragger.component.MyApplicationComponent;
import com.pelsafen.witelectric.model.LoadFloorPicBean;
import com.pelsafen.witelectric.ui.base.BaseActivity;
import com.pelsafen.witelectric.ui.fragment.AddElectricBoxFragment;
import com.pelsafen.witelectric.ui.fragment.contract.LoadFloorPicContract;
import com.pelsafen.witelectric.ui.fragment.presenter.LoadFloorPicPresenter;
import com.pelsafen.witelectric.utils.ToastMgr;

public class ChoicePositionActivity extends BaseActivity<LoadFloorPicPresenter> implements LoadFloorPicContract.View {

    /**
     * Intent extra key under which the caller passes the floor id; it is read once in bindView.
     */
    public final static String choiceFloorId="choicePositionId";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView searchView;
    @BindView(R.id.iv_choice_position)
    ImageView imageView;
    private String floorId;
    private float clickPointX;
    private float clickPointY;
    /**
     * Holds the tapped point as [x, y] in image pixel coordinates and is sent whole as a float
     * array extra.
     */
    private float[] pointClick=new float[2];
    public final static String CLICK_POINT="clickPoint";
    @Override
    protected void bindView(Bundle savedInstanceState) {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("位置");

        searchView.setVisibility(View.GONE);
        imageView.setOnTouchListener(new TouchListener());
        floorId=getIntent().getStringExtra(choiceFloorId);
        // Asks for the floor picture of this id; the answer is handled in onetFloorPic, the
        // LoadFloorPicContract.View callback.
        mPresenter.getFloorPic(floorId);
    }

    @Override
    protected void initInject(MyApplicationComponent myApplicationComponent) {
        DaggerProjectComponent.builder()
                .myApplicationComponent(myApplicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_position;
    }

    @Override
    public void onetFloorPic(LoadFloorPicBean response) {
        // Success is the string "1"; any other value, or a null data path, shows the same toast
        // and leaves the image view without a picture.
        if ("1".equals(response.getSuccess())){
            if (response.getData()!=null){
                // The response data is a path that is appended directly to the server_url string
                // resource to form the full image address.
                String imageUrl=getString(R.string.server_url)+response.getData();
                Glide.with(this)
                        .load(imageUrl)
                        .listener(mRequestListener)
                        .into(imageView);
            }else{
                ToastMgr.show("暂无楼层信息");
            }

        }else{
            ToastMgr.show("暂无楼层信息");
        }

    }

    @Override
    public void onFailure(String message) {

    }

    /**
     * A failed load returns true, so Glide leaves the fallback image set here; a loaded image
     * returns false and Glide delivers it to the ImageView target.
     */
    RequestListener mRequestListener=new RequestListener() {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            Log.d("ChoicePositionActivity", "onException: "  + e.toString()
                    + "  model:" + model
                    + " isFirstResource: " + isFirstResource);
            imageView.setImageResource(R.mipmap.ic_launcher);
            return true;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                       boolean isFirstResource) {
            Log.e("ChoicePositionActivity", "model:" + model + " isFirstResource: " + isFirstResource);
            return false;
        }
    };


    /**
     *
     * <p/>
     * 首先按下图片的时候为拖动模式 此时：
     * 如果只有一个手指按在图片上， 图片随着手指移动
     * 当有两个手指按在图片上时， 图片随着手指缩放
     * 如果手指抬起时移动距离很小，相当于点击了图片，返回点击位置
     */
    private final class TouchListener implements View.OnTouchListener {

        /** 模式 : 无, 拖动, 缩放 */
        private int mode = 0;
        /**
         * Mode 0 means no gesture; once any finger of a two-finger gesture lifts, mode stays 0
         * until the next ACTION_DOWN, so further moves do nothing and the final release is not a
         * tap.
         */
        private static final int MODE_DRAG = 1;
        private static final int MODE_ZOOM = 2;

        /** 用于记录开始时候的坐标位置 */
        private PointF startPoint = new PointF();
        /** 判断手指是在抬起时候的坐标位置 用于在手指抬起时候的监听器 */
        private PointF upEndPoint = new PointF();
        /** 用于记录拖拉图片移动的坐标位置 */
        private Matrix matrix = new Matrix();
        /** 用于记录图片要进行拖拉时候的坐标位置 */
        private Matrix currentMatrix = new Matrix();

        /** 两个手指的开始距离 */
        private float startDis;
        /** 两个手指的中间点 */
        private PointF midPoint;

        /** 判定为点击的最大移动距离 */
        private static final int MAX_DISTANCE_FOR_CLICK = 100;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Masking strips the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
            // match whichever finger caused them.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 手指压下屏幕
                case MotionEvent.ACTION_DOWN:
                    mode = MODE_DRAG; //初始状态
                    // 记录ImageView当前的移动位置
                    currentMatrix.set(imageView.getImageMatrix());
                    // The press point is both the origin of the drag offset and the reference for
                    // the tap distance check on release.
                    startPoint.set(event.getX(), event.getY());
                    break;
                //监测手指抬起的监听器
                case MotionEvent.ACTION_UP:
                    //获取到手指抬起时候的位置
                    upEndPoint.x=event.getX();
                    upEndPoint.y=event.getY();
                    // A tap is a one-finger press and release whose x and y each moved less than
                    // 100 view pixels. For example, down (200,300) and up (260,350) give 60 and
                    // 50, so it counts as a tap. A zoom leaves mode 0, so it never counts.
                    if(mode == MODE_DRAG && Math.abs((upEndPoint.x-startPoint.x)) < MAX_DISTANCE_FOR_CLICK && Math.abs((upEndPoint.y-startPoint.y)) < MAX_DISTANCE_FOR_CLICK ){

                        float touchX = event.getX();
                        float touchY = event.getY();
                        //获取到当前的矩阵逆矩阵
                        float[] dst = new float[2];
                        // Inverting the current image matrix maps the view touch point back into
                        // the picture's own pixels, so the result does not depend on pan or zoom;
                        // with scale 2 and translation (100, 50), a tap at (300, 250) gives
                        // ((300-100)/2, (250-50)/2) = (100, 100).
                        Matrix og = imageView.getImageMatrix();
                        Matrix reverse = new Matrix();
                        // If the matrix cannot be inverted, invert returns false and leaves
                        // reverse as the identity, so the raw view point is returned.
                        og.invert(reverse);
                        reverse.mapPoints(dst, new float[]{touchX, touchY});
                        float x=dst[0];
                        float y=dst[1];
                        Log.e("ChoicePositionActivity","XXX"+x+"YYY"+y);
                        pointClick[0]=x;
                        pointClick[1]=y;
                        Intent clickCall=new Intent();
                        clickCall.putExtra(CLICK_POINT,pointClick);
                        // The result code comes from AddElectricBoxFragment; finishing right away
                        // means the first tap ends the picker.
                        setResult(AddElectricBoxFragment.RESULT_CODE_POSItION,clickCall);
                        finish();
                    }

                    break;
                // 当有手指离开屏幕,但屏幕还有触点(手指)
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0; //手指抬起状态
                    break;
                // 当屏幕上已经有触点(手指),再有一个触点压下屏幕
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Zoom starts from the image matrix taken when the second finger lands,
                    // provided the fingers are more than 10 px apart.
                    mode = MODE_ZOOM;//两个手指
                    /** 计算两个手指间的距离 */
                    startDis = distance(event);
                    /** 计算两个手指间的中间点 */
                    if (startDis > 10f) { // 两个手指并拢在一起的时候像素大于10
                        midPoint = mid(event);
                        //记录当前ImageView的缩放倍数
                        currentMatrix.set(imageView.getImageMatrix());
                    }
                    break;
                // 移动事件
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_DRAG) { // 图片拖动事件
                        // The offset is measured from the press point, not from the previous move,
                        // so the matrix is rebuilt from currentMatrix each time instead of adding
                        // up steps.
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        //在没有移动之前的位置上进行移动
                        matrix.set(currentMatrix);
                        matrix.postTranslate(dx, dy);
                    }
                    // 图片放大事件
                    else if (mode == MODE_ZOOM) {
                        float endDis = distance(event);// 结束距离
                        if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
                            // For example, fingers 200 px apart at the second press and 300 px
                            // apart now give scale 1.5 about the midpoint saved at that press.
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
            }
            // The matrix is applied after every event, so the view always shows the latest drag or
            // zoom result.
            imageView.setImageMatrix(matrix);
            // Returning true consumes ACTION_DOWN, which keeps the move and release events of the
            // same gesture coming to this listener.
            return true;
        }

        /**
         * 计算两个手指间的距离
         */
        private float distance(MotionEvent event) {
            // Reads pointers 0 and 1, so at least two fingers must be down; zoom mode guarantees
            // that, since any finger lifting resets the mode. Fingers at (0, 0) and (30, 40) give
            // 50.
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            /** 使用勾股定理返回两点之间的距离 */
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * 计算两个手指间的中间点
         */
        private PointF mid(MotionEvent event) {
            // Averages the first two pointers, e.g. (100, 200) and (300, 400) give (200, 300), the
            // fixed point for scaling.
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }
    }
}
