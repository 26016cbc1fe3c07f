package com.evrivo.glamera.data.model.api;

/**
 * Star rating counts for a provider; the getters turn each count into a share of all reviewers.
 */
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
     * 33.33. NoUsers of zero throws ArithmeticException.
     */
    public float getRankCount1() {
        return (RankCount1*100)/NoUsers;
    }

    public float getRankCount2() {
        return (RankCount2*100)/NoUsers;
    }

    public float getRankCount3() {
        return (RankCount3*100)/NoUsers;
    }

    public float getRankCount4() {
        return (RankCount4*100)/NoUsers;
    }

    public float getRankCount5() {
        return (RankCount5*100)/NoUsers;
    }

    public float getOverallRank() {
        return OverallRank;
    }
}
