package app.obvinex;

/**
 * Actions a ObviNex screen can ask of its host: toggleMenu, dismiss, navigateTo a screen, turn pages.
 */
public
interface ObviNexNavigator {

    public void toggleMenu();

    public void dismiss();

    public void navigateTo(String screen);

    void showNextPage();

    void showPreviousPage();

    void onPaymentSucceeded();
}
