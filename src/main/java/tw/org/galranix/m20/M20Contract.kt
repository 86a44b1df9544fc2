/*
 * Pairs the view callback for a finished request with the presenter call that starts it.
 */
package tw.org.galranix.m20

class M20Contract {
    interface IView {
        fun taskOnPostExecute(any: Any?)
    }

    interface IPresenter {
        fun ws20(locID: String?, dptID: String?)
    }
}
