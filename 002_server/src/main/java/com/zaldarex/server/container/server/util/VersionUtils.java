package com.zaldarex.server.container.server.util;

import com.zaldarex.server.container.shared.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VersionUtils {
  public static Version getVersion() {
    return new Version(com.zaldarex.vie.comms.version.Version.CURRENT_VERSION,
        com.zaldarex.vie.comms.version.Version.BUILD_ID);
  }

  /**
   * Compares two version strings.
   *
   * This function takes in two version numbers and compares them to see which is newer (i.e.
   * there's a value > 0)
   *
   * @param version1 The first version number
   * @param version2 The version number to compare with
   */
  public static int compareVersions(Version version1, Version version2) {
    // Revision is compared only when the releases are equal.
    int result = compareReleases(version1.getRelease(), version2.getRelease());
    if (result == 0) {
      result = compareReleases(version1.getRevision(), version2.getRevision());
    }
    return result;
  }

  /**
   * Compares two version strings.
   *
   * This function takes in two version numbers and compares them to see which is newer (i.e.
   * there's a value > 0)
   *
   * @param release1 The first version number
   * @param release2 The version number to compare with
   */
  public static int compareReleases(String release1, String release2) {
    // A null release sorts before any non-null one.
    if (release1 == null && release2 == null) return 0;
    if (release1 == null) return -1;
    if (release2 == null) return 1;

    List<Integer> versionArray2 = decomposeVersionString(release2);
    Iterator<Integer> iterator2 = versionArray2.iterator();
    List<Integer> versionArray1 = decomposeVersionString(release1);

    // Compare each sub component of the version
    for (Iterator<Integer> iterator1 = versionArray1.iterator(); iterator1.hasNext();) {
      if (iterator2.hasNext()) {
        // The result is the raw numeric difference, not just -1, 0 or 1. Example: "8.7" against
        // "8.5" gives 2.
        int difference = iterator1.next() - iterator2.next();
        if (difference != 0) return difference;

        // In the case that release compared match so far but release 1
        // has more components...then release1 is newer
      } else return 1;
    }

    // If we are in the case where all so far match..but release2 has more
    // components..then release1 is older
    if (iterator2.hasNext()) return -1;

    return 0;
  }

  /**
   * Turns a version string into a list of integers.
   *
   * e.g. This would take 8.7.0 and return the list [ 8, 7, 0 ]
   * @param version The version string
   * @return list of integers
   */
  private static List<Integer> decomposeVersionString(String version) {
    // Any non-numeric part, such as "8.7-beta", yields an empty list, which sorts before every
    // valid version. An empty string also fails to parse and yields an empty list.
    String[] stringArray = version.split("\\.");
    List<Integer> decomposed = new ArrayList<Integer>(stringArray.length);
    for (String part : stringArray) {
      try {
        decomposed.add(Integer.parseInt(part));
      } catch (NumberFormatException e) {
        // If the version is not valid then return an empty list
        return Collections.emptyList();
      }
    }
    return decomposed;
  }
}
