/*
 * Backs the coupon grid: each cell shows the store name and optional sub-name given at
 * construction, the coupon's name and an expiry line built from its available time. Cells are
 * recycled through a ViewHolder stored in the view's tag, and the list is replaced only through
 * setCoupons.
 */
package com.minolio.salesplus.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minolio.salesplus.R;
import com.minolio.salesplus.model.coupon.CouponResultModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CouponAdapter extends BaseAdapter {

    /**
     * Reads the server time down to whole seconds in the device's default time zone; parse(String)
     * stops where the pattern ends, so trailing fractions or a zone suffix are ignored.
     */
    private static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    /**
     * Writes only year, month and day inside fixed literal text, dropping the time of day; both
     * formats are static and shared by every adapter instance.
     */
    private static final SimpleDateFormat expiryFormat = new SimpleDateFormat("유효기간 : yyyy년 MM월 dd일까지", Locale.getDefault());

    private final LayoutInflater inflater;
    private final String storeName;
    private final String subName;

    /**
     * Starts empty so getCount and getView work before setCoupons is called.
     */
    private List<CouponResultModel> coupons = Collections.emptyList();

    CouponAdapter(Context context, String storeName, String subName) {
        inflater = LayoutInflater.from(context);
        this.storeName = storeName;
        this.subName = subName;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public CouponResultModel getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, not from its position.
        return coupons.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means a new cell: inflate it, look up the four text views once and
        // keep them in the tag; recycled cells reuse the stored holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customcell_coupon, parent, false);
            holder = new ViewHolder();

            holder.nameView = convertView.findViewById(R.id.couponNameView);
            holder.officeView = convertView.findViewById(R.id.couponOfficeView);
            holder.subOfficeView = convertView.findViewById(R.id.couponSubOfficeView);
            holder.expireView = convertView.findViewById(R.id.couponExpireView);

            convertView.setTag(holder);
        }
        else
            holder = (ViewHolder) convertView.getTag();

        CouponResultModel coupon = coupons.get(position);
        holder.officeView.setText(storeName);
        holder.nameView.setText(coupon.getName());
        // Every field is set on each call, expireView included, because a recycled cell still
        // carries the previous coupon's text.
        holder.subOfficeView.setText(subName);

        String available = coupon.getAvailableTime();
        // An empty or unparsable time leaves expireView empty; a parse failure is only printed.
        holder.expireView.setText("");
        if (!TextUtils.isEmpty(available)) {
            Date date;
            try {
                date = isoFormat.parse(available);
                holder.expireView.setText(expiryFormat.format(date));
            }
            catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return convertView;

    }

    /**
     * A null list becomes the shared empty list; otherwise the caller's list is kept as is. No
     * observers are notified, which is why the activity calls this before attaching the adapter.
     */
    void setCoupons(List<CouponResultModel> coupons) {
        if (coupons == null) {
            this.coupons =  Collections.emptyList();
            return;
        }

        this.coupons = coupons;
    }

    /**
     * Holds a cell's four text views so getView does not repeat findViewById for recycled cells.
     */
    static class ViewHolder {

        TextView nameView;
        TextView officeView;
        TextView subOfficeView;
        TextView expireView;

    }

}
