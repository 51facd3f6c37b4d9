/*
 * Holds typed references to the coupon screen's views and to the activity they report to, so that
 * concrete subclasses can wire clicks. The view references are fixed once in the constructor, and
 * only the activity can change later, through setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.coupon.CouponActivity;

public abstract class CouponBinding extends ViewDataBinding {

  public final ImageView backgroundImageView;

  public final ImageButton closeButton;

  public final TextView couponCountView;

  public final TextView dummy1View;

  public final GridView gridViewCoupon;

  public final RelativeLayout rootLayout;

  /**
   * Subclasses read this when bindings run; it stays null until setActivity is called.
   */
  protected CouponActivity activity;

  protected CouponBinding(Object bindingComponent, View root, int localFieldCount
    , RelativeLayout rootLayout
    , ImageView backgroundImageView
    , ImageButton closeButton
    , TextView couponCountView
    , TextView dummy1View
    , GridView gridViewCoupon
    ) {
      super(bindingComponent, root, localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.closeButton = closeButton;
    this.couponCountView = couponCountView;
    this.dummy1View = dummy1View;
    this.gridViewCoupon = gridViewCoupon;
    this.rootLayout = rootLayout;
  }
  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(CouponActivity activity);

}
