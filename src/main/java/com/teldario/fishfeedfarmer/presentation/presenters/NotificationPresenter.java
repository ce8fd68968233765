/*
 * Contract for fetching notifications. getNotification takes no arguments, and the paired View
 * receives a list of NotificationDTO through loadNotifications.
 */
package com.teldario.fishfeedfarmer.presentation.presenters;

import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.base.BasePresenter;
import com.teldario.fishfeedfarmer.presentation.ui.BaseView;

import java.util.List;

public interface NotificationPresenter extends BasePresenter {

    interface View extends BaseView {
        void loadNotifications(List<NotificationDTO> notificationDTOList);
    }


    void getNotification();

}
