/*
 * Builds http4s UriTemplates without mutation: each method copies the template into a new
 * UriBuilder, so calls chain. A later withPath or withParameters call replaces the earlier path or
 * query.
 */
package util

import org.http4s.UriTemplate
import org.http4s.UriTemplate.{ParamElm, PathElm}
import org.http4s.Uri.{Authority, RegName, Scheme}

class UriBuilder( uriTemplate: UriTemplate = UriBuilder.baseUri){

  val urlTemplate: UriTemplate = uriTemplate

  def withPath(ending: String, filters: List[(String, Option[String])]): UriBuilder = {
    // filters without a value are left out of the path
    val addedPath:List[PathElm] = filters.map {
      // Each present filter becomes a key segment then a value segment, so (season, Some(2021)),
      // (round, None) and ending results give season/2021/results.
      case (key, Some(value)) => List(PathElm(key), PathElm(value))
      case _ => List.empty
    }.flatten.appended(PathElm(ending))

    new UriBuilder( uriTemplate.copy(path = addedPath))
  }

  def withParameters(parameters: List[(String, String)]): UriBuilder = {
    val paramElm = parameters.map{case (key, value) => ParamElm(key, value)}
    new UriBuilder( uriTemplate.copy( query = paramElm ) )
  }
}

object UriBuilder{

  val baseUri: UriTemplate = UriTemplate(
    scheme = Some(Scheme.http),
    authority = Some(Authority(host = RegName("ergast.com/api/f1")))
  )

}
