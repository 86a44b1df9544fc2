/*
 * Contract for a grouped list: IAction takes a flat list of CWSG01 records and IView receives them
 * as a list of groups.
 */
package tw.org.galranix.M17.presenter;

import java.util.List;

import tw.org.galranix.M17.model.CWSG01;

public interface M17_I03_Contract {

    interface IView {

        void getExpandableListData(List<List<CWSG01>> mList);
    }

    interface IAction {

        void generateExpandableListData(List<CWSG01> aData);

    }
}
