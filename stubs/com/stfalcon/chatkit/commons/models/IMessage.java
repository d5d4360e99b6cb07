// Stand-in for chatkit's IMessage, written for this app: a message the chat list shows.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
