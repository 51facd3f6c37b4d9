/*
 * Maps an inflated layout to its binding class by way of two keys: the layout resource id and the
 * root view's tag. The static table gives each of the 16 layouts a small index from 1 to 16.
 * getDataBinder looks up that index, then compares the root tag against three known strings to
 * pick the binding class. Each string is a resource folder plus the layout name plus "_0". The
 * other overload never builds a binding. collectDependencies adds the base-adapters mapper, so
 * lookups can also reach layouts it handles.
 */
package com.minolio.salesplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CouponActivityBinding;
import app.binding.CouponBindingAltImpl;
import app.binding.CouponBindingImpl;
import app.binding.CouponCountTextBinding;
import app.binding.CouponItemBinding;
import app.binding.CouponItemBindingAlt;
import app.binding.CouponItemBindingLegacy;
import app.binding.DealItemBindingImpl;
import app.binding.DealItemBindingImpl2;
import app.binding.DealItemBindingImpl3;
import app.binding.FriendsBindingImpl;
import app.binding.FriendsBindingImpl2;
import app.binding.FriendsBindingImpl3;
import app.binding.IntroOnlyAltBinding;
import app.binding.IntroOnlyBinding;
import app.binding.IntroOnlyBindingB;
import app.binding.JoinBindingImpl;
import app.binding.JoinFormBinding;
import app.binding.JoinScreenBinding;
import app.binding.LoginBinding2;
import app.binding.LoginFormBinding;
import app.binding.LoginFormBindingAlt;
import app.binding.MainActivityBinding;
import app.binding.MainActivityBindingAlt;
import app.binding.MainActivityBindingImpl;
import app.binding.PointSaveActivityBindingImpl;
import app.binding.PointSaveBinding;
import app.binding.PointSaveBindingImpl;
import app.binding.ProgressDialogImplA;
import app.binding.ProgressDialogImplB;
import app.binding.ProgressDialogImplC;
import app.binding.SavePointBindingAltImpl;
import app.binding.SavePointBindingImpl;
import app.binding.SavePointBindingImpl2;
import app.binding.SavePointCountAltBinding;
import app.binding.SavePointCountBinding2;
import app.binding.SavePointCountBindingImpl;
import app.binding.SingleTextBindingAltImpl;
import app.binding.SingleTextBindingImpl;
import app.binding.StampBinding;
import app.binding.StampBindingImpl;
import app.binding.StampScreenBinding;
import app.binding.TextOnlyAltBinding;
import app.binding.TextOnlyBinding;
import app.binding.TextOnlyBindingB;
import app.binding.UseActivityBinding;
import app.binding.UseBindingImpl;
import app.binding.UseScreenBinding;

/**
 * Every layout here has exactly three variants, one each for land-xxxhdpi, large-land-1024x552 and
 * large-land-1920x1200. A layout added to one of these folders needs a new tag check in the
 * matching case, and a new layout also needs an entry in layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 16 equals the number of entries put below. The indexes start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not registered".
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // The numbers put here must match the case labels in getDataBinder exactly. Renumbering
        // one side alone would attach the wrong binding class to a layout.
        layoutIds.put(R.layout.activity_add_friends, 1);
        layoutIds.put(R.layout.activity_coupon, 2);
        layoutIds.put(R.layout.activity_intro, 3);
        layoutIds.put(R.layout.activity_join, 4);
        layoutIds.put(R.layout.activity_login, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_point, 7);
        layoutIds.put(R.layout.activity_save_point, 8);
        layoutIds.put(R.layout.activity_save_point_count, 9);
        layoutIds.put(R.layout.activity_stamp, 10);
        layoutIds.put(R.layout.activity_use, 11);
        layoutIds.put(R.layout.custom_progress_dialog, 12);
        layoutIds.put(R.layout.customcell_coupon, 13);
        layoutIds.put(R.layout.deal_list_layout, 14);
        layoutIds.put(R.layout.stamp_off_layout, 15);
        layoutIds.put(R.layout.stamp_on_layout, 16);
    }

    /**
     * The list holds only the base-adapters mapper, sized 1 to match.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * The binding class is chosen in two steps: layout id to index, then the root view's tag to
     * one of three classes. Example: activity_coupon inflated from the large-land-1024x552 folder
     * carries the tag "layout-large-land-1024x552/activity_coupon_0". Its index is 2, so case 2
     * matches the second check and returns CouponBindingAltImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in layoutIds yields 0 here.
        int index = layoutIds.get(layoutId);
        // Returning null, rather than throwing, lets other mappers handle layouts that are not in
        // this table.
        if (index <= 0) {
            return null;
        }
        // Only the tag tells apart the three folder variants of a layout that shares one resource
        // id. An untagged root therefore cannot be resolved, and the next lines fail hard.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares with equals on the literal, so the order of its three checks does not
        // matter. Any tag from another folder, such as a portrait variant, falls through to the
        // IllegalArgumentException, whose message includes the received tag.
        switch (index) {
            // Index 1 is activity_add_friends. land-xxxhdpi goes to FriendsBindingImpl, 1920x1200
            // to FriendsBindingImpl3 and 1024x552 to FriendsBindingImpl2.
            case 1:
                if ("layout-land-xxxhdpi/activity_add_friends_0".equals(tag)) {
                    return new FriendsBindingImpl(component, view);
                }
                if ("layout-large-land-1920x1200/activity_add_friends_0".equals(tag)) {
                    return new FriendsBindingImpl3(component, view);
                }
                if ("layout-large-land-1024x552/activity_add_friends_0".equals(tag)) {
                    return new FriendsBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_friends is invalid. Received: " + tag);
            // Index 2 is activity_coupon. land-xxxhdpi goes to CouponBindingImpl, 1024x552 to
            // CouponBindingAltImpl and 1920x1200 to CouponActivityBinding.
            case 2:
                if ("layout-land-xxxhdpi/activity_coupon_0".equals(tag)) {
                    return new CouponBindingImpl(component, view);
                }
                if ("layout-large-land-1024x552/activity_coupon_0".equals(tag)) {
                    return new CouponBindingAltImpl(component, view);
                }
                if ("layout-large-land-1920x1200/activity_coupon_0".equals(tag)) {
                    return new CouponActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
            // Index 3 is activity_intro. land-xxxhdpi goes to IntroOnlyBinding, 1920x1200 to
            // IntroOnlyBindingB and 1024x552 to IntroOnlyAltBinding.
            case 3:
                if ("layout-land-xxxhdpi/activity_intro_0".equals(tag)) {
                    return new IntroOnlyBinding(component, view);
                }
                if ("layout-large-land-1920x1200/activity_intro_0".equals(tag)) {
                    return new IntroOnlyBindingB(component, view);
                }
                if ("layout-large-land-1024x552/activity_intro_0".equals(tag)) {
                    return new IntroOnlyAltBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
            // Index 4 is activity_join. 1024x552 goes to JoinScreenBinding, 1920x1200 to
            // JoinFormBinding and land-xxxhdpi to JoinBindingImpl.
            case 4:
                if ("layout-large-land-1024x552/activity_join_0".equals(tag)) {
                    return new JoinScreenBinding(component, view);
                }
                if ("layout-large-land-1920x1200/activity_join_0".equals(tag)) {
                    return new JoinFormBinding(component, view);
                }
                if ("layout-land-xxxhdpi/activity_join_0".equals(tag)) {
                    return new JoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
            // Index 5 is activity_login. 1024x552 goes to LoginFormBinding, 1920x1200 to
            // LoginFormBindingAlt and land-xxxhdpi to LoginBinding2.
            case 5:
                if ("layout-large-land-1024x552/activity_login_0".equals(tag)) {
                    return new LoginFormBinding(component, view);
                }
                if ("layout-large-land-1920x1200/activity_login_0".equals(tag)) {
                    return new LoginFormBindingAlt(component, view);
                }
                if ("layout-land-xxxhdpi/activity_login_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Index 6 is activity_main. 1920x1200 goes to MainActivityBindingAlt, 1024x552 to
            // MainActivityBindingImpl and land-xxxhdpi to MainActivityBinding.
            case 6:
                if ("layout-large-land-1920x1200/activity_main_0".equals(tag)) {
                    return new MainActivityBindingAlt(component, view);
                }
                if ("layout-large-land-1024x552/activity_main_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                if ("layout-land-xxxhdpi/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // Index 7 is activity_point. 1920x1200 goes to PointSaveBindingImpl, 1024x552 to
            // PointSaveBinding and land-xxxhdpi to PointSaveActivityBindingImpl. The class names
            // say "save point", but the layout is activity_point.
            case 7:
                if ("layout-large-land-1920x1200/activity_point_0".equals(tag)) {
                    return new PointSaveBindingImpl(component, view);
                }
                if ("layout-large-land-1024x552/activity_point_0".equals(tag)) {
                    return new PointSaveBinding(component, view);
                }
                if ("layout-land-xxxhdpi/activity_point_0".equals(tag)) {
                    return new PointSaveActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
            // Index 8 is activity_save_point. 1920x1200 goes to SavePointBindingAltImpl,
            // land-xxxhdpi to SavePointBindingImpl and 1024x552 to SavePointBindingImpl2.
            case 8:
                if ("layout-large-land-1920x1200/activity_save_point_0".equals(tag)) {
                    return new SavePointBindingAltImpl(component, view);
                }
                if ("layout-land-xxxhdpi/activity_save_point_0".equals(tag)) {
                    return new SavePointBindingImpl(component, view);
                }
                if ("layout-large-land-1024x552/activity_save_point_0".equals(tag)) {
                    return new SavePointBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_save_point is invalid. Received: " + tag);
            // Index 9 is activity_save_point_count. 1024x552 goes to SavePointCountBinding2,
            // 1920x1200 to SavePointCountAltBinding and land-xxxhdpi to SavePointCountBindingImpl.
            case 9:
                if ("layout-large-land-1024x552/activity_save_point_count_0".equals(tag)) {
                    return new SavePointCountBinding2(component, view);
                }
                if ("layout-large-land-1920x1200/activity_save_point_count_0".equals(tag)) {
                    return new SavePointCountAltBinding(component, view);
                }
                if ("layout-land-xxxhdpi/activity_save_point_count_0".equals(tag)) {
                    return new SavePointCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_save_point_count is invalid. Received: " + tag);
            // Index 10 is activity_stamp. land-xxxhdpi goes to StampBinding, 1024x552 to
            // StampBindingImpl and 1920x1200 to StampScreenBinding.
            case 10:
                if ("layout-land-xxxhdpi/activity_stamp_0".equals(tag)) {
                    return new StampBinding(component, view);
                }
                if ("layout-large-land-1024x552/activity_stamp_0".equals(tag)) {
                    return new StampBindingImpl(component, view);
                }
                if ("layout-large-land-1920x1200/activity_stamp_0".equals(tag)) {
                    return new StampScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stamp is invalid. Received: " + tag);
            // Index 11 is activity_use. land-xxxhdpi goes to UseBindingImpl, 1920x1200 to
            // UseActivityBinding and 1024x552 to UseScreenBinding.
            case 11:
                if ("layout-land-xxxhdpi/activity_use_0".equals(tag)) {
                    return new UseBindingImpl(component, view);
                }
                if ("layout-large-land-1920x1200/activity_use_0".equals(tag)) {
                    return new UseActivityBinding(component, view);
                }
                if ("layout-large-land-1024x552/activity_use_0".equals(tag)) {
                    return new UseScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_use is invalid. Received: " + tag);
            // Index 12 is custom_progress_dialog, the layout behind the dialog that BaseActivity
            // shows. land-xxxhdpi goes to ProgressDialogImplA, 1920x1200 to ProgressDialogImplC
            // and 1024x552 to ProgressDialogImplB, so the letters do not follow folder order.
            case 12:
                if ("layout-land-xxxhdpi/custom_progress_dialog_0".equals(tag)) {
                    return new ProgressDialogImplA(component, view);
                }
                if ("layout-large-land-1920x1200/custom_progress_dialog_0".equals(tag)) {
                    return new ProgressDialogImplC(component, view);
                }
                if ("layout-large-land-1024x552/custom_progress_dialog_0".equals(tag)) {
                    return new ProgressDialogImplB(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
            // Index 13 is customcell_coupon, a per-item layout. 1024x552 goes to
            // CouponItemBindingAlt, 1920x1200 to CouponItemBindingLegacy and land-xxxhdpi to
            // CouponItemBinding.
            case 13:
                if ("layout-large-land-1024x552/customcell_coupon_0".equals(tag)) {
                    return new CouponItemBindingAlt(component, view);
                }
                if ("layout-large-land-1920x1200/customcell_coupon_0".equals(tag)) {
                    return new CouponItemBindingLegacy(component, view);
                }
                if ("layout-land-xxxhdpi/customcell_coupon_0".equals(tag)) {
                    return new CouponItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for customcell_coupon is invalid. Received: " + tag);
            // Index 14 is deal_list_layout. 1024x552 goes to DealItemBindingImpl2, 1920x1200 to
            // DealItemBindingImpl3 and land-xxxhdpi to DealItemBindingImpl.
            case 14:
                if ("layout-large-land-1024x552/deal_list_layout_0".equals(tag)) {
                    return new DealItemBindingImpl2(component, view);
                }
                if ("layout-large-land-1920x1200/deal_list_layout_0".equals(tag)) {
                    return new DealItemBindingImpl3(component, view);
                }
                if ("layout-land-xxxhdpi/deal_list_layout_0".equals(tag)) {
                    return new DealItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for deal_list_layout is invalid. Received: " + tag);
            // Index 15 is stamp_off_layout. land-xxxhdpi goes to SingleTextBindingImpl and
            // 1024x552 to SingleTextBindingAltImpl. 1920x1200 goes to CouponCountTextBinding, a
            // class whose name does not follow the other two.
            case 15:
                if ("layout-land-xxxhdpi/stamp_off_layout_0".equals(tag)) {
                    return new SingleTextBindingImpl(component, view);
                }
                if ("layout-large-land-1024x552/stamp_off_layout_0".equals(tag)) {
                    return new SingleTextBindingAltImpl(component, view);
                }
                if ("layout-large-land-1920x1200/stamp_off_layout_0".equals(tag)) {
                    return new CouponCountTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stamp_off_layout is invalid. Received: " + tag);
            // Index 16 is stamp_on_layout. 1024x552 goes to TextOnlyAltBinding, land-xxxhdpi to
            // TextOnlyBinding and 1920x1200 to TextOnlyBindingB.
            case 16:
                if ("layout-large-land-1024x552/stamp_on_layout_0".equals(tag)) {
                    return new TextOnlyAltBinding(component, view);
                }
                if ("layout-land-xxxhdpi/stamp_on_layout_0".equals(tag)) {
                    return new TextOnlyBinding(component, view);
                }
                if ("layout-large-land-1920x1200/stamp_on_layout_0".equals(tag)) {
                    return new TextOnlyBindingB(component, view);
                }
                throw new IllegalArgumentException("The tag for stamp_on_layout is invalid. Received: " + tag);
            // Only an index put in layoutIds but given no case would reach here. With the table
            // and switch as shown, every index from 1 to 16 has a case.
            default:
                return null;
        }
    }

    /**
     * This overload serves layouts whose root is several views. It returns null for a null or
     * empty array, for an unregistered id, and when the first view has a tag. It throws only when
     * the id is registered and views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks short-circuit from left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
