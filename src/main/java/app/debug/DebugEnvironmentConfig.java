/*
 * Immutable value tying an API environment to the username, password and url used for it, with
 * equality and hashing over all four fields. hashCode folds the environment hash, then the
 * username, then the password, through HashCombiner.addString with factor 31, and adds the url
 * hash last.
 */
package app.debug;

import app.menu.HashMixer;

import util.HashCombiner;

public final class DebugEnvironmentConfig {
    public final ApiEnvironment environment;
    public final String password;
    public final String url;
    public final String username;

    public DebugEnvironmentConfig(ApiEnvironment apiEnvironment, String username, String password, String url) {
        this.environment = apiEnvironment;
        this.username = username;
        this.password = password;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DebugEnvironmentConfig) {
                DebugEnvironmentConfig debugEnvironmentConfig = (DebugEnvironmentConfig) obj;
                // The environment must be the same instance (==). A null string on this side
                // throws NullPointerException, while a null on the other side only makes the match
                // fail.
                if (this.environment == debugEnvironmentConfig.environment && this.username.equals(debugEnvironmentConfig.username) && this.password.equals(debugEnvironmentConfig.password) && this.url.equals(debugEnvironmentConfig.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int partial = HashCombiner.addString(HashCombiner.addString(this.environment.hashCode() * 31, this.username, 31), this.password, 31);
        return this.url.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DebugEnvironmentConfig(environment=");
        sb.append(this.environment);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        return HashMixer.appendAll(sb, this.password, ", url=", this.url, ")");
    }
}
