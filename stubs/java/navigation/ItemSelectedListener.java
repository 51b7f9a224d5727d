// Stand-in for Material's NavigationBarView.OnItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
}
