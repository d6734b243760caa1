/*
 * Carries no data; its type alone is the signal it sends.
 */
package reny.entity.event;

public class UnFollowInfo {
}
