/*
 * Contract for loading the actions taken for feed. getActionTakenForFeed takes no arguments, and
 * the paired View receives ActionFMTakenDTO items through loadActionTakenForFeed.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface ActionFMPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadActionTakenForFeed(List<ActionFMTakenDTO> actionTakenFMDTOList);
    }


    void getActionTakenForFeed();

}
