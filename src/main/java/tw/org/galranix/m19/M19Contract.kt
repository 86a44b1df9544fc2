/*
 * Contract between a view that receives web service 81 results and its presenter.
 */
package tw.org.galranix.m19

interface M19Contract {

    interface IView {
        fun taskOnPostExecute(item: Any?)
    }

    interface IPresenter {
        fun ws81(hospitalID: String?, idNumbe: String?, dptKd: String?, labit: String?)
    }
}
