/*
 * Rating summary for a provider: a user count, per-star counts and an overall rank, with each
 * per-star getter turning its count into a whole-number percentage of NoUsers.
 */
package com.evrivo.glamera.data.model.api;

public class OverallProviderReviews {
    private int NoUsers;
    private int RankCount1;
    private int RankCount2;
    private int RankCount3;
    private int RankCount4;
    private int RankCount5;
    private float OverallRank;

    public int getNoUsers() {
        return NoUsers;
    }

    /**
     * Integer division truncates before the widening to float, e.g. 1 of 3 users gives 33, not
     * 33.33. NoUsers of zero gives 0.
     */
    public float getRankCount1() {
        return NoUsers == 0 ? 0 : (RankCount1*100)/NoUsers;
    }

    /**
     * Works like getRankCount1. Truncation means the five values can sum below 100, e.g. counts 1,
     * 1, 1 of 3 users give 33 each, 99 in all.
     */
    public float getRankCount2() {
        return NoUsers == 0 ? 0 : (RankCount2*100)/NoUsers;
    }

    public float getRankCount3() {
        return NoUsers == 0 ? 0 : (RankCount3*100)/NoUsers;
    }

    public float getRankCount4() {
        return NoUsers == 0 ? 0 : (RankCount4*100)/NoUsers;
    }

    public float getRankCount5() {
        return NoUsers == 0 ? 0 : (RankCount5*100)/NoUsers;
    }

    public float getOverallRank() {
        return OverallRank;
    }
}
