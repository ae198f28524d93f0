/*
 * Stand-in for the Branch SDK's BRANCH_STANDARD_EVENT (ad attribution service): the event names
 * the app logs.
 */
package io.branch.referral.util;

/**
 * Only two of the SDK's many standard events.
 */
public enum BRANCH_STANDARD_EVENT {
    START_TRIAL,
    PURCHASE
}
