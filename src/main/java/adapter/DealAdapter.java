/*
 * Feeds a ListView from the deal list it was given, keeping that list rather than a copy. getCount
 * and getItem read the list on every call. getView fills one deal_list_layout row per position
 * with the deal's date, deal type text and store name. It also shows three amounts formatted
 * through PointSaveActivity.formatNumber.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.minolio.salesplus.R;
import com.minolio.salesplus.model.point.CustomerDealModel;
import com.minolio.salesplus.point.PointSaveActivity;

import java.util.ArrayList;

import app.binding.DealItemBinding;

/**
 * Rows of a customer's deal list: date, deal type, store, sale amount, points and balance after.
 */
public class DealAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<CustomerDealModel> deals;

    public DealAdapter(Context context, ArrayList<CustomerDealModel> deals) {
        this.context = context;
        this.deals = deals;
    }

    @Override
    public int getCount() {
        return deals.size();
    }

    @Override
    public Object getItem(int position) {
        return deals.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a deal only while the list order
        // does not change.
        return position;
    }

    /**
     * A new row keeps its binding in the root's tag, so a recycled row is filled through it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DealItemBinding binding;
        if (convertView == null) {
            // The row is inflated without attaching it (false) so the ListView can attach it
            // itself; the tag set next is what the else branch reads back.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.deal_list_layout, parent, false, DataBindingUtil.getDefaultComponent());
            binding.getRoot().setTag(binding);
        } else {
            binding = (DealItemBinding) convertView.getTag();
        }
        CustomerDealModel deal = deals.get(position);
        binding.dateView.setText(deal.getDealDt());
        binding.trDvView.setText(deal.getDealDivisionText());
        binding.storeNameView.setText(deal.getStoreNm());
        binding.salesAmountView.setText(PointSaveActivity.formatNumber(deal.getSalesAmt()));
        binding.pointView.setText(PointSaveActivity.formatNumber(deal.getDealPoint()));
        binding.remPointView.setText(PointSaveActivity.formatNumber(deal.getDealAfPoint()));
        return binding.getRoot();
    }
}
