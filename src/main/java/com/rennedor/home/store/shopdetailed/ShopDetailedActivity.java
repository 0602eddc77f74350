/*
 * Shows one store's details, loaded through ShopDetailedPresenter. initView reads the id from the
 * launching intent, and initData, which relies on that id, asks the presenter to load it. The
 * response reaches onShopDetailedBean, which shows either the scroll view with the filled-in
 * details or the no-data panel. The numeric store_id from a successful response is what the
 * QR-code and bill screens are opened with. Tapping the no-data panel requests the details again.
 */
package com.rennedor.home.store.shopdetailed;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.store.shopdetailed.bean.ShopDetailedBean;
import com.rennedor.retrofitUtils.LoadDialog;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;

public class ShopDetailedActivity extends BaseActivity implements ShopDetailedContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.text_name_head)
    TextView textNameHead;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_category)
    TextView textCategory;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.particulars_head_one)
    ImageView particularsHeadOne;
    @BindView(R.id.particulars_head_two)
    ImageView particularsHeadTwo;
    @BindView(R.id.particulars_head_three)
    ImageView particularsHeadThree;
    @BindView(R.id.text_serve)
    TextView textServe;
    @BindView(R.id.text_introduction)
    TextView textIntroduction;
    @BindView(R.id.text_data)
    TextView textData;
    @BindView(R.id.text_site)
    TextView textSite;
    @BindView(R.id.relative_shop)
    RelativeLayout relativeShop;
    @BindView(R.id.relative_shop_two)
    RelativeLayout relativeShopTwo;
    @BindView(R.id.particulars_environment)
    TextView particularsEnvironment;
    @BindView(R.id.layout_no_data)
    RelativeLayout layoutNoData;
    @BindView(R.id.particulars_head)
    TextView particularsHead;
    @BindView(R.id.particulars_money)
    TextView particularsMoney;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Numeric id from the last successful detail response. It stays 0 until then, so a tap on
     * relative_shop before that opens the QR screen with "0".
     */
    private int store_id;
    /**
     * Value of the launching intent's "id" extra, sent as the request's store_id; it is null when
     * the extra is absent.
     */
    private String id;

    /**
     * Assigned in createPresenter; initData and the retry click both call through it, so it must
     * be set before either runs.
     */
    private ShopDetailedContract.IPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.shopdetailed_activity;
    }

    @Override
    public void initData() {
        // Passes the raw intent id, whereas the retry click first runs it through
        // StringUtil.bulidingMoreStr.
        mPresenter.codeShopDetailed(id);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ShopDetailedPresenter(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        tvText.setText("点击重试");
        tableBaseTitle.setText("门店详情");
        // A View holds a single click listener, so this replaces whatever the back button already
        // has, including any route to onViewClicked set at binding time. The back button then
        // opens the main screen instead of finishing.
        if (SpUtil.getAuthCode() == 2) {
            tableImageviewBack.setOnClickListener(view -> {
                IntentHelper.startMainActivity(this);
            });
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.relative_shop, R.id.relative_shop_two, R.id.layout_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.relative_shop:
                // Prefixing an empty string turns the int into its decimal text, e.g. 42 becomes
                // "42".
                IntentHelper.startQRcodeActivity(this, "" + store_id);
                break;
            case R.id.layout_no_data:
                // Retry path: the no-data panel is only visible after a failure, and tapping it
                // reissues the detail request.
                mPresenter.codeShopDetailed(StringUtil.bulidingMoreStr(id));
                break;
            case R.id.relative_shop_two:
                IntentHelper.startBillActivity(this, "", StringUtil.bulidingMoreStr(store_id));
                break;
            default:
                break;
        }
    }

    //  门店详情
    @Override
    public void onShopDetailedBean(BaseBean<ShopDetailedBean> baseBean) {
        // Only isOk decides which panel shows. A not-ok response hides the details and shows the
        // tappable no-data panel.
        if (baseBean.isOk()) {
            scrollView.setVisibility(View.VISIBLE);
            layoutNoData.setVisibility(View.GONE);
            ShopDetailedBean bean = baseBean.getData();
            // Only the logo gets corners rounded with radius 20 and a 300x300 size; the three
            // photos below get a placeholder drawable instead.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            // Saved here so later taps on relative_shop and relative_shop_two open their screens
            // for this store.
            store_id = bean.getId();
            // Each image path from the bean is appended to the same fixed host prefix before
            // loading.
            Glide.with(this).load("https://dev.store-api.example" + bean.getStores_logo()).apply(options).into(imageHead);
            textNameHead.setText(bean.getName());
            textSite.setText(bean.getAddress());
            textPhone.setText(bean.getMobile());
            textCategory.setText(bean.getCatetitle());
            textTime.setText(bean.getOpening_hours());
            Glide.with(this)
                    .load("https://dev.store-api.example" + bean.getStores_top())
                    .apply(new RequestOptions().placeholder(R.drawable.btn_radio_rectangle))
                    .into(particularsHeadOne);
            Glide.with(this)
                    .load("https://dev.store-api.example" + bean.getStores_checkstand())
                    .apply(new RequestOptions().placeholder(R.drawable.btn_radio_rectangle))
                    .into(particularsHeadTwo);
            Glide.with(this)
                    .load("https://dev.store-api.example" + bean.getStores_indoor())
                    .apply(new RequestOptions().placeholder(R.drawable.btn_radio_rectangle))
                    .into(particularsHeadThree);
            // When StringUtil.isEmpty reports the service title empty, a fixed fallback text is
            // shown instead of a blank field.
            if (!StringUtil.isEmpty(bean.getServertitle())) {
                textServe.setText(bean.getServertitle());
            } else {
                textServe.setText("无");
            }
            // The introduction row always shows a fixed label rather than data from the bean.
            textIntroduction.setText("已设置");

        } else {
            scrollView.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShopDetailedError(String message) {
    }


    @Override
    public void onStateError(String message) {
        // Uses the same fallback as a failed detail response: details hidden, retry panel shown.
        scrollView.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);

    }

    @Override
    public void onStateSucceed(BaseBean bean) {
    }

    @Override
    public void showDialog() {
        LoadDialog.show(this);
    }

    @Override
    public void hideLoadingDialog() {
        // Runs the base class's hiding first, then dismisses the LoadDialog that showDialog
        // opened. The presenter calls this on both success and failure of the detail request.
        super.hideLoadingDialog();
        LoadDialog.dismiss();
    }

    /**
     * Opens a bottom dialog reusing the glide_dialog layout, with its two text views relabelled as
     * edit and close-store actions. Cancel and the close action dismiss the dialog; edit opens the
     * particulars screen and then dismisses.
     */
    private void modificationShop() {
        View inflate = View.inflate(this, R.layout.glide_dialog, null);
        TextView toCameraTv = inflate.findViewById(R.id.to_camera_tv);
        TextView toAlbumTv = inflate.findViewById(R.id.to_album_tv);
        toCameraTv.setText("修改门店信息");
        toAlbumTv.setText("关闭门店");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        // builder.show() both creates and shows the dialog, so getWindow below returns its live
        // window.
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // A transparent background, bottom gravity and zero decor padding remove the default inset
        // frame, so the inflated layout sits at the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        inflate.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        toCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.startParticularsActivity(ShopDetailedActivity.this);
                dialog.dismiss();

            }
        });
        toAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }


}
