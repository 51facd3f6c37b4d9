/*
 * Binds PointSaveActivity's layout, whose only bound behavior is the close button's click handler.
 * mapBindings fills seven slots: the root RelativeLayout in slot 0 and the close button in slot 1
 * by their binding tags, and slots 2 to 6 by the ids in sViewsWithIds. setActivity and
 * invalidateAll set dirty bits and request a rebind. executeBindings then clears the bits and sets
 * a cached CloseClickListener bound to the activity on closeButton, or null when no activity is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.point.PointSaveActivity;

public class PointSaveActivityBindingImpl extends PointSaveActivityBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.pointRootLayout, 2);
		sViewsWithIds.put(R.id.pointUserNameView, 3);
		sViewsWithIds.put(R.id.textPointInfoView, 4);
		sViewsWithIds.put(R.id.dealListView, 5);
		sViewsWithIds.put(R.id.textPointViewMent, 6);
	}
	// cached click listener
	private CloseClickListener mCloseListener;

	// bit 0: activity changed, bit 1: full rebind requested
	private long mDirtyFlags = -1L;

	public PointSaveActivityBindingImpl( DataBindingComponent bindingComponent, View root) {
		// 7 is one more than the highest slot, 6.
		this(bindingComponent, root, mapBindings( bindingComponent, root, 7 , sIncludes, sViewsWithIds));
	}
	private PointSaveActivityBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots reach the base constructor in its parameter order; dealListView comes from slot 5
		// although it is the third argument.
		super( bindingComponent, root, 0
			, (RelativeLayout) bindings[0]
			, (ImageButton) bindings[1]
			, (ListView) bindings[5]
			, (LinearLayout) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			);
		this.rootLayout.setTag(null);
		this.closeButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags in one lock keeps a concurrent setActivity's bit for the
		// next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PointSaveActivity activity = this.activity;
		CloseClickListener closeListener = null;

		// Either bit set rebinds: the flags are 2 right after construction and have bit 0 set
		// after setActivity.
		if ((dirtyFlags & 0x3L) != 0) {
			if (activity != null) {
				if (mCloseListener == null) {
					mCloseListener = new CloseClickListener();
				}
				closeListener = mCloseListener.bindActivity(activity);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// With no activity, closeListener stays null, which removes any earlier handler.
			this.closeButton.setOnClickListener(closeListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void setActivity(PointSaveActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// OR keeps a pending full-rebind bit.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	public static class CloseClickListener implements View.OnClickListener{
		private PointSaveActivity mActivity;

		public CloseClickListener bindActivity(PointSaveActivity Activity){
			this.mActivity = Activity;
			return Activity == null ? null : this;
		}
		@Override
		public void onClick(View view) {
			// Attached only after a non-null bindActivity, so mActivity is set here.
			this.mActivity.onClickClose(view);
		}
	}
}
