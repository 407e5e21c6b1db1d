/*
 * Supplies the user's messages as an RxJava Observable; MessageRepositoryFactory implements this
 * single method with a reference to ApiInterface.getMessages.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;

import io.reactivex.Observable;

public interface MessageRepository {
    Observable<Messages> getMessages();
}
