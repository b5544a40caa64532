/*
 * Static strings that other classes read: the score database path and file name, game name,
 * support id and an ad address.
 */
package com.ts.nw;

public class Utility {
    public static String dbPath = "/data/data/com.evvitra.poker.rm/databases/score.sqlite";
    public static String dbName = "score.sqlite";
 public static String gameName = "Solitaire";
    public static String supportID = "220138";
    public static String adURL ="http://www.ad.examplestudio.example/ads.aspx?type=2&id=vidpok";
   
}
