/*
 * Declares the views and activity variable of PointSaveActivity's layout binding. The subclass
 * constructor supplies seven already-cast views, which are kept in public final fields for direct
 * access. setActivity is left to the subclass, which stores the activity and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.point.PointSaveActivity;

public abstract class PointSaveActivityBinding extends ViewDataBinding {

	// variables
	protected PointSaveActivity activity;
	// Views
	public final RelativeLayout rootLayout;
	public final ImageButton closeButton;
	public final ListView dealListView;
	public final LinearLayout pointRootLayout;
	public final TextView pointUserNameView;
	public final TextView textPointInfoView;
	public final TextView textPointViewMent;

	/**
	 * localFieldCount goes to ViewDataBinding unchanged; PointSaveActivityBindingImpl passes 0.
	 */
	protected PointSaveActivityBinding( Object bindingComponent, View root, int localFieldCount
		, RelativeLayout rootLayout
		, ImageButton closeButton
		, ListView dealListView
		, LinearLayout pointRootLayout
		, TextView pointUserNameView
		, TextView textPointInfoView
		, TextView textPointViewMent
		) {
		super( bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.closeButton = closeButton;
		this.dealListView = dealListView;
		this.pointRootLayout = pointRootLayout;
		this.pointUserNameView = pointUserNameView;
		this.textPointInfoView = textPointInfoView;
		this.textPointViewMent = textPointViewMent;
	}
	/**
	 * Implemented by PointSaveActivityBindingImpl, which stores the value in activity and requests
	 * a rebind.
	 */
	public abstract void setActivity(PointSaveActivity activity);

}
