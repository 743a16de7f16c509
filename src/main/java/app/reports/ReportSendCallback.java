/*
 * Deletes the stored files of the given reports once the upload response reports success.
 */
package app.reports;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import crashshield.CrashShield;

import instrument.ReportData;
import instrument.ReportStore;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSendCallback implements GraphRequest.Callback
{
	public final List < ReportData > pendingReports;
	
	
	public ReportSendCallback(final List < ReportData > pendingReports)
	{
		super();
		
		this.pendingReports = pendingReports;
	}
	
	
	@Override
	public final void onCompleted(final GraphResponse response)
	{
		final List < ReportData > reports = this.pendingReports;
		
		if(CrashShield.isObjectCrashing(AnrReportUploader.class)) return;
		
		try
		{
			// Nothing is deleted when c is non-null, when d is null, or when its success flag is
			// false.
			if(response.c != null) return;
			final JSONObject jsonObject = response.d;
			if(jsonObject == null || !jsonObject.getBoolean("success")) return;
			// A throw while deleting stops the loop and leaves later files; a JSONException, such
			// as from a missing success key, is dropped silently, while other throwables go to
			// CrashShield under AnrReportUploader.
			for(final ReportData report : reports) ReportStore.deleteFile(report.filename);
		}
		catch(final JSONException ignored)
		{}
		catch(final Throwable th)
		{
			CrashShield.handleThrowable(AnrReportUploader.class, th);
		}
	}
}
