/*
 * Contract for loading the actions that can be taken for a pond. getActionTakenForPond takes no
 * arguments, and the View receives PondActionTakenDTO items through loadActionTakenForPond.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface PondActionTakenPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadActionTakenForPond(List<PondActionTakenDTO> actionTakenList);
    }


    void getActionTakenForPond();

}
