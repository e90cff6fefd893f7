/*
 * Fetches the menu list for a language from the REST controller and stores it through MenuDAO,
 * using one lazily created shared instance. A RetrofitError is not caught here; it reaches the
 * caller, and MenuDAO is then never called.
 */
package hu.caltelix.tbarhack.bl;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.util.List;

import retrofit.RetrofitError;

public class MenuManager {
    private static MenuManager mInstance = null;

    public static MenuManager getInstance() {
        if (mInstance == null) {
            mInstance = new MenuManager();
        }

        return mInstance;
    }

    public void downloadMenuList(int langId) throws RetrofitError {
        List<Menu> menuList = RestApiController.getInstance().getMenuList(167, "YOUR_API_TOKEN", Config.Type.menu, langId);
        MenuDAO.getInstance().createList(menuList);
    }

}
