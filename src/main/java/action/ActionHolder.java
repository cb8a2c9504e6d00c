/*
 * Wraps one RepositoryHolder in a public field; the variant picks a switch branch, but both
 * branches store the same holder, so the variant does not change the result.
 */
package action;

import app.pipeline.RepositoryHolder;

public final class ActionHolder {
    public final RepositoryHolder action;

    public ActionHolder(RepositoryHolder repositoryHolder, int variant) {
        switch (variant) {
            case 1:
                action = repositoryHolder;
                return;
            default:
                action = repositoryHolder;
                return;
        }
    }
}
