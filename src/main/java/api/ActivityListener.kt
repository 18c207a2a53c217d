package api

/**
 * The error-report API under the name Wk creates it by: ErrorReportApi.
 */
interface ActivityListener : ErrorReportApi
