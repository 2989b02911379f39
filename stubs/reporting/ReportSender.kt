// Stand-in: a report sender and its transport (the transport context it sends to) under the names the app uses.
package reporting

class ReportSender(@JvmField val transport: ReportTransport)

class ReportTransport(@JvmField val target: Any?)
