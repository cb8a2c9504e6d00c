/*
 * Three source kinds, InternalJson, WhitelistedDomain and External, with no data of their own.
 */
package navigation.event;

public enum DomainSource {
    InternalJson,
    WhitelistedDomain,
    External
}
