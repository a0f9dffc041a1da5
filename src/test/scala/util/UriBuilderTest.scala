/*
 * Checks that UriBuilder turns a resource name and optional filters into name/value path segments
 * ahead of the resource, appends query parameters, and that later withPath or withParameters calls
 * replace earlier path and query.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Test

class UriBuilderTest {

  private val season = List(("season", Some("2021")))

  @Test def withPathLeavesOutFiltersWithoutValue(): Unit = {
    // The round filter has no value, so only season and driver appear, in list order.
    val builder = new UriBuilder().withPath("results", List(("season", Some("2021")), ("round", None), ("driver", Some("alonso"))))
    assertEquals("http://ergast.com/api/f1/season/2021/driver/alonso/results", builder.urlTemplate.toString)
  }

  @Test def withParametersAddsQuery(): Unit = {
    val builder = new UriBuilder().withPath("results", season).withParameters(List(("limit", "30"), ("offset", "60")))
    assertEquals("http://ergast.com/api/f1/season/2021/results?limit=30&offset=60", builder.urlTemplate.toString)
  }

  @Test def laterCallsReplacePathAndQuery(): Unit = {
    val builder = new UriBuilder().withPath("results", season).withParameters(List(("limit", "30")))
      .withPath("drivers", List.empty).withParameters(List(("offset", "60")))
    // Neither the season segment nor limit=30 survive the later calls.
    assertEquals("http://ergast.com/api/f1/drivers?offset=60", builder.urlTemplate.toUriIfPossible.get.toString)
  }
}
