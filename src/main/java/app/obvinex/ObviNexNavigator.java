package app.obvinex;

/**
 * Actions a ObviNex screen can ask of its host: refresh, dismiss, show a message, toggle loading.
 */
public
interface ObviNexNavigator {

    public void refresh();

    public void dismiss();

    public void showMessage(String message);

    void showLoading();

    void hideLoading();

    void onPaymentSucceeded();
}
