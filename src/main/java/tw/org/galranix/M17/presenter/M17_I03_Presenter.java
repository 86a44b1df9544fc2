/*
 * Presenter for the grouped CWSG01 list; it holds the view that the I03 contract reports grouped
 * data to.
 */
package tw.org.galranix.M17.presenter;

import java.util.List;

import tw.org.galranix.M17.model.CWSG01;

public class M17_I03_Presenter implements M17_I03_Contract.IAction{

    private M17_I03_Contract.IView iView;

    public M17_I03_Presenter(M17_I03_Contract.IView aIView){
        this.iView = aIView;
    }

    @Override
    public void generateExpandableListData(List<CWSG01> aData) {

    }
}
