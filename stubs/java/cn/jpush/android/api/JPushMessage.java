/* Stand-in for JPush's JPushMessage: the answer to a tag operation, holding the tags now set. */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private final Set<String> tags;
    private final int sequence;

    public JPushMessage(Set<String> tags, int sequence) {
        this.tags = tags;
        this.sequence = sequence;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getSequence() {
        return sequence;
    }
}
