/*
 * Lists coupons in one of two looks, chosen once per adapter: the available flag picks either
 * ViewHolder or its grayed UnavailableViewHolder, both inflated from the same layout. bindCoupon
 * maps each coupon's status to which texts and buttons show. onViewClicked maps taps on those
 * buttons to navigation, recharge, a receive callback or an order. An order goes through
 * createOrder, which checks login, finds a SKU matching the coupon, and asks MarketStatusManager
 * to check trade status; its callback then opens PlaceOrderDialog. Receiving is delegated to the
 * OnCouponReceiveListener set by the owner.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.ToastUtils;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

/**
 * 优惠券列表
 */
public class CouponListAdapter extends BaseRecyclerAdapter<CouponBean, CouponListAdapter.ViewHolder> {

    /**
     * Fixed at construction; it selects the holder class for every row, so one adapter never mixes
     * the two looks.
     */
    private boolean available;
    private Context context;

    public CouponListAdapter(Context context, List<? extends CouponBean> list, boolean available) {
        super(context, list);
        this.available = available;
        this.context = context;
    }

    /**
     * Asks SkuManager for candidates by commodity, weight and prepay, then returns the first one
     * whose weight compares equal (compareTo returns 0) to the coupon's; returns null when the
     * list is null or nothing matches.
     */
    private SkuBean findCouponSku(CouponBean coupon) {
        List<SkuBean> skusListNew = SkuManager.getInstance().getSkusByWeightAndPrepay(coupon.getCommodityId(), coupon.getWeight(), coupon.getPrepay());
        if (skusListNew != null) {
            for (SkuBean sku : skusListNew) {
                if (sku.getWeight().compareTo(coupon.getWeight()) == 0) {
                    return sku;
                }
            }
        }
        return null;
    }

    @Nullable
    private SkuBean matchCouponSku(CouponBean coupon) {
        List<SkuBean> skusListNew = SkuManager.getInstance().getSkusByWeightAndPrepay(coupon.getCommodityId(), coupon.getWeight(), coupon.getPrepay());
        if (skusListNew != null) {
            for (SkuBean sku : skusListNew) {
                if (sku.getWeight().compareTo(coupon.getWeight()) == 0) {
                    return sku;
                }
            }
        }
        return null;
    }

    /**
     * Casts data to CreateOrderDialogParams; the cast holds when data is the params object that
     * createOrder passes to checkTradeStatus, and throws ClassCastException for anything else.
     */
    private static void openPlaceOrderDialog(Context context, MarketStatusOption option, Object data) {
        PlaceOrderDialog.start(context, (CreateOrderDialogParams) data);
    }

    /**
     * Stops at the first failed check, so no trade check starts for a logged-out user or for a
     * coupon without a matching SKU. The only call, from onViewClicked, passes Option.CREATE_ORDER
     * and an openDirection of 1.
     */
    private void createOrder(Context context, CouponBean coupon, CreateOrderDialogParams.Option option, Integer openDirection) {
        // 1，判断用户是否已经登录
        if (!UserManager.getInstance().isLoggedIn()) {
            // The argument labels where the login came from; this method returns without ordering,
            // so nothing here continues the order after login.
            LoginActivity.navigateToLogin("优惠券-下单");
            return;
        }
        //2，找到需要重量的sku，没有对应的sku，return
        SkuBean sku = findCouponSku(coupon);
        if (sku == null) {
            ToastUtils.showText(this.context.getString(R.string.Information_acquisition_failure));
            return;
        }
        // Builds the parameters from the coupon's commodity, the found SKU's id and the coupon id;
        // this object is the data handed to checkTradeStatus.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(coupon.getCommodityId())
                .option(option)
                .openDirector(openDirection)
                .skuId(sku.getSkuId())
                .couponId(coupon.getCouponId())
                .build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.checkTradeStatus(coupon.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, context);
        // The callback forwards the status option and data to openPlaceOrderDialog, using the
        // context of the tapped row.
        marketStatusManager.setTradeCallback((statusOption, data) -> openPlaceOrderDialog(context, statusOption, data));
    }

    /**
     * Without a listener, taps on the receive button do nothing and log no event.
     */
    public void setListener(OnCouponReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindCoupon(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both branches inflate item_coupon_list_available; only the holder class differs, and
        // UnavailableViewHolder restyles the row in its constructor and on each bind.
        if (available) {
            return new ViewHolder(getInflater().inflate(R.layout.item_coupon_list_available, parent, false));
        } else {
            return new UnavailableViewHolder(getInflater().inflate(R.layout.item_coupon_list_available, parent, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Coupon last given to bindCoupon, and null until the first bind; onViewClicked reads it
         * to decide what a tap does.
         */
        public CouponBean coupon;
        @BindView(R.id.csl_coupon_bg)
        public ConstraintLayout cslCouponBg;
        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;
        @BindView(R.id.tv_coupon_desc)
        public TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_time)
        public TextView tvCouponTime;
        @BindView(R.id.tv_coupon_money)
        public TextView tvCouponMonkey;
        @BindView(R.id.tv_coupon_type)
        public TextView tvCouponType;
        @BindView(R.id.tv_coupon_now_use)
        public TextView useCouponBtn;
        @BindView(R.id.tv_coupon_not_yet_use)
        public View tvCouponNotYetUse;
        @BindView(R.id.iv_arrow_right)
        public ImageView ivArrowRight;
        @BindView(R.id.tv_coupon_recharge_use)
        public TextView tvCouponRechargeUse;
        @BindView(R.id.tv_receive)
        public TextView tvReceive;
        @BindView(R.id.tv_yuan)
        public TextView tvYuan;
        @BindView(R.id.tv_active)
        public TextView tvActive;
        @BindView(R.id.tv_go_active_title)
        public TextView tvGoActiveTitle;
        @BindView(R.id.tv_go_active_desc)
        public View tvGoActiveDesc;


        /**
         * ButterKnife.bind must run before initTypeBackground, which reads tvCouponType. In
         * UnavailableViewHolder the override runs from here, during the superclass constructor, so
         * it may only use fields already bound by this constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initTypeBackground();
        }

         public void initTypeBackground(){
            tvCouponType.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_gradient_button_bind));
        }

        public void bindCoupon(CouponBean coupon) {
            this.coupon = coupon;
            tvCouponName.setText(coupon.getCouponName());
            // An explain text wins over couponDesc. For statuses other than ACT_COUPON and
            // CAN_COUPON it is shown after a usage-note heading and a line break. An empty or null
            // explain falls back to couponDesc.
            if (!TextUtils.isEmpty(coupon.getExplain())) {
                if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.ACT_COUPON ||
                        coupon.getCouponStatus() == CouponBean.CouponStatusEnum.CAN_COUPON) {
                    tvCouponDesc.setText(coupon.getExplain());
                } else {
                    tvCouponDesc.setText("使用说明：\n" + coupon.getExplain());
                }
            } else {
                tvCouponDesc.setText(coupon.getCouponDesc());
            }
            // For the DISCOUNT_FREE_BUFF type, the unit and amount come from faceAmountType and
            // minTitle. Otherwise the amount is prepay with trailing zeros stripped: a prepay of
            // 50.00 shows as 50, and 12.50 as 12.5.
            if(coupon.getCouponBuffType()!=null&&coupon.getCouponBuffType().equals("DISCOUNT_FREE_BUFF")){
                tvYuan.setText(coupon.getFaceAmountType());
                tvCouponMonkey.setText(coupon.getMinTitle());
            }else {
                tvYuan.setText(R.string.coupon_yuan);
                tvCouponMonkey.setText(coupon.getPrepay().stripTrailingZeros().toPlainString());
            }

            // ACT_COUPON and CAN_COUPON below override this and show the first-charge label
            // instead.
            if (coupon.isNewUserCoupon()) {
                tvCouponType.setVisibility(View.VISIBLE);
                tvCouponType.setText(R.string.for_beginners);
            } else {
                tvCouponType.setVisibility(View.GONE);
            }

            // Each status sets visibility for the views it uses, because recycled holders keep
            // whatever state the previous coupon left; the go-active views and the time, which
            // only some statuses change, are reset first.
            tvActive.setVisibility(View.GONE);
            tvGoActiveTitle.setVisibility(View.GONE);
            tvGoActiveDesc.setVisibility(View.GONE);
            tvCouponTime.setVisibility(View.VISIBLE);
            // WILL_ENABLE shows the not-yet-usable marker and the start time. useCouponBtn and the
            // arrow become INVISIBLE, not GONE, so they still take their space.
            if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ENABLE) {
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.VISIBLE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_start_time, DateFormat.format("yyyy-MM-dd HH:mm", coupon.getStartTime())));
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.EXPIRED) {
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time, DateFormat.format("yyyy-MM-dd HH:mm", coupon.getEndTime())));
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE) {
                tvReceive.setVisibility(View.GONE);
                tvCouponRechargeUse.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.VISIBLE);
                tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time, DateFormat.format("yyyy-MM-dd HH:mm", coupon.getEndTime())));
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.CAN_GET) {
                tvReceive.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time, DateFormat.format("yyyy-MM-dd HH:mm", coupon.getEndTime())));
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.GO_ACTIVE) {
                tvActive.setVisibility(View.VISIBLE);
                tvGoActiveTitle.setVisibility(View.VISIBLE);
                tvGoActiveDesc.setVisibility(View.VISIBLE);
                tvGoActiveTitle.setText(itemView.getResources().getString(R.string.go_active_level_title, coupon.getCouponSourceLevel()));
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.INVISIBLE);
            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.ACT_COUPON) {
                tvCouponType.setVisibility(View.VISIBLE);
                tvCouponType.setText(R.string.first_charge_benefits);
                useCouponBtn.setVisibility(View.VISIBLE);
                useCouponBtn.setText("待激活");
                ivArrowRight.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.INVISIBLE);
                tvReceive.setVisibility(View.GONE);

            } else if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.CAN_COUPON) {
                tvCouponType.setVisibility(View.VISIBLE);
                tvCouponType.setText(R.string.first_charge_benefits);
                tvReceive.setVisibility(View.VISIBLE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.INVISIBLE);
                ivArrowRight.setVisibility(View.INVISIBLE);
                tvCouponTime.setVisibility(View.INVISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);

            } else {
                tvReceive.setVisibility(View.GONE);
                tvCouponNotYetUse.setVisibility(View.GONE);
                useCouponBtn.setVisibility(View.VISIBLE);
                useCouponBtn.setText("立即使用");
                ivArrowRight.setVisibility(View.VISIBLE);
                tvCouponRechargeUse.setVisibility(View.GONE);
                tvCouponTime.setVisibility(View.VISIBLE);
                tvCouponTime.setText(itemView.getResources().getString(R.string.coupon_end_time, DateFormat.format(coupon.isNewUserCoupon() || coupon.isWelfareBuff() ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm", coupon.getEndTime())));
            }

        }

        @OnClick({R.id.tv_coupon_now_use, R.id.tv_coupon_recharge_use, R.id.tv_receive, R.id.tv_active})
        public void onViewClicked(View view) {
            switch (view.getId()) {

                // Both buttons share one path, and each check returns early: welfare buff first,
                // then WILL_ACTIVE, then ACT_COUPON, and only then the SKU check and the order. So
                // a welfare coupon never reaches createOrder, whatever its status.
                case R.id.tv_coupon_now_use:
                case R.id.tv_coupon_recharge_use:
                    if (coupon != null && coupon.isWelfareBuff()) {
                        MainActivity.navigateToTab("tab_quotation");
                        UmengEventTracker.logEvent(view.getContext(), "coupon_use_click");
                        if (coupon.getCouponId() != null) {
                            EventLogger.logEventWithParam("优惠券", "coupon_id", coupon.getCouponId().toString());
                        }
                        return;
                    }
                    if (coupon != null && coupon.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE) {
                        RechargeActivity.launchRechargeActivity();
                        UmengEventTracker.logEvent(view.getContext(), "coupon_recharge_click");
                        return;
                    }
                    if (coupon != null && coupon.getCouponStatus() == CouponBean.CouponStatusEnum.ACT_COUPON) {
                        MainActivity.navigateToTab("tab_quotation");
                        return;
                    }
                    // Checked before createOrder, so a coupon without a matching SKU shows this
                    // message even for a logged-out user; only inside createOrder is login
                    // checked.
                    if (matchCouponSku(coupon) == null) {
                        ToastUtils.showText("信息获取失败，请稍后重试");
                        return;
                    }
                    // The events below are logged after createOrder returns, so they are recorded
                    // even if it stopped at login or found no SKU.
                    createOrder(itemView.getContext(), coupon, CreateOrderDialogParams.Option.CREATE_ORDER, 1);
                    UmengEventTracker.logEvent(view.getContext(), "coupon_use_click");
                    if (coupon.getCouponId() != null) {
                        EventLogger.logEventWithParam("优惠券", "coupon_id", coupon.getCouponId().toString());
                    }
                    break;
                // The coupon id is passed as is and may be null; CAN_COUPON rows call
                // onCanReceiveCoupon, and every other status calls onReceiveCoupon.
                case R.id.tv_receive:
                    if (listener != null) {
                        if (coupon.getCouponStatus() == CouponBean.CouponStatusEnum.CAN_COUPON) {
                            listener.onCanReceiveCoupon(coupon.getCouponId());
                        } else {
                            listener.onReceiveCoupon(coupon.getCouponId());
                        }

                        UmengEventTracker.logEvent(view.getContext(), "coupon_receive_click");
                    }
                    break;
                // tvActive is visible only on GO_ACTIVE rows; its tap goes to the quotation tab
                // and logs an event.
                case R.id.tv_active:
                    MainActivity.navigateToTab("tab_quotation");
                    UmengEventTracker.logEvent(view.getContext(), "coupon_active_click");
                    break;

            }
        }

    }

    /**
     * Grays the row for coupons listed as unavailable. Text and the use button get color_666666,
     * and the arrow gets a gray icon, once at creation, because bindCoupon never changes these.
     */
    public class UnavailableViewHolder extends ViewHolder {

        public UnavailableViewHolder(View itemView) {
            super(itemView);
            int whiteTextColor = ContextCompat.getColor(itemView.getContext(), R.color.color_666666);
            tvCouponName.setTextColor(whiteTextColor);
            tvCouponDesc.setTextColor(whiteTextColor);
            tvCouponTime.setTextColor(whiteTextColor);
            useCouponBtn.setTextColor(whiteTextColor);
            ivArrowRight.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.icon_arrow_ringht_gray));
        }

        @Override
        public void initTypeBackground() {
            tvCouponType.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_corner_gray_b7bcc8));
        }

        @Override
        public void bindCoupon(CouponBean coupon) {
            super.bindCoupon(coupon);
            cslCouponBg.setBackgroundResource(R.mipmap.icon_coupon_expire);
            useCouponBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Set through setListener and read only by the receive button's click path.
     */
    private OnCouponReceiveListener listener;

    public interface OnCouponReceiveListener {
        void onReceiveCoupon(Integer couponId);

        void onCanReceiveCoupon(Integer couponId);
    }

}
