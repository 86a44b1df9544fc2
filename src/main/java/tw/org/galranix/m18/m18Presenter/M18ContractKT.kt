/*
 * Pairs view callbacks with presenter calls for web services 73 and 80 and a family check.
 */
package tw.org.galranix.m18.m18Presenter

interface M18ContractKT {

    interface IView {
        fun taskOnPostExecute(item: Any?)

        fun getFamily(isFamily: Boolean)
    }

    interface IPresenter {
        fun ws73(hospitalID: String?, idTypeNo: String?, idType: String?)
        fun ws80(hospitalID: String)
        fun checkFamily()
    }
}
