/*
 * Contract for a menu screen: IAction opens the chosen entry and IView shows snackbar messages.
 */
package tw.org.galranix.M17.presenter;

public interface M17_I01_Contract {

    interface IAction {

        void go(int Id, String tagHospital, String tagHospitalName);
    }

    interface IView{

        void showSnackbar(String msg);
    }
}
