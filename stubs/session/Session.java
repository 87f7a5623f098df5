// Stands in for the sign-in provider interface a SubscriptionBroker reads from; its token task is the Content request.
package session;

import content.Content;
import results.TaskResult;

public class Session extends Content {
    public TaskResult getTask() {
        return getRequest();
    }
}
