/*
 * Collects stored ANR reports, keeps the valid ones, sorts them with AnrReportComparator and
 * uploads the first few under the key anr_reports. The whole sorted list, not just the uploaded
 * part, goes to ReportSendCallback, which deletes the file of every report in it after a
 * successful upload. Any throwable is handed to CrashShield for this class instead of propagating.
 */
package app.reports;

import collections.CollectionUtils;
import collections.IntIterator;

import crashshield.CrashShield;

import instrument.AnrReportFilter;
import instrument.ReportData;
import instrument.ReportStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import ranges.IntProgressionIterator;
import ranges.Ranges;

import sdkutil.SdkUtility;

public final class AnrReportUploader
{
	public static final AtomicBoolean sendingInProgress;
	
	
	public AnrReportUploader()
	{
		super();
	}
	
	
	public static final void sendReports()
	{
		// Returns early when CrashShield has flagged this class.
		if(CrashShield.isObjectCrashing(AnrReportUploader.class)) return;
		
		try
		{
			if(SdkUtility.isReportingDisabled()) return;
			
			final List sortedReports;
			
			{
				final File reportDirectory;
				
				File[] files;
				
				// A missing directory or a null listFiles result both become an empty array, so
				// zero reports flow through and an empty array is still uploaded.
				if((reportDirectory = ReportStore.getReportDirectory()) == null) files = new File[0];
				else
				{
					if((files = reportDirectory.listFiles(new AnrReportFilter())) == null)
					{
						files = new File[0];
					}
				}
				
				final ArrayList reportList = new ArrayList(files.length);
				
				for(int i = 0; i < files.length; ++i)
				{
					final File file = files[i];
					reportList.add(ReportData.Parser.fromFile(file));
				}
				
				final ArrayList validReports = new ArrayList();
				for(final Object report : ((Iterable) reportList)) if(((ReportData) report).isValid()) validReports.add(report);
				
				sortedReports = CollectionUtils.sortedWith(new AnrReportComparator(), validReports);
			}
			
			{
				// At most five of the sorted reports are sent.
				final JSONArray maxAnrReports = new JSONArray();
				// The range end is exclusive: with 8 sorted reports it yields indices 0 to 4, with
				// 3 it yields 0 to 2.
				final Iterator iterator = Ranges.until(0, Math.min(sortedReports.size(), 5)).iterator();
				
				while(((IntProgressionIterator) iterator).hasNext) maxAnrReports.put(sortedReports.get(((IntIterator) iterator).nextInt()));
				
				ReportStore.uploadReports("anr_reports", maxAnrReports, new ReportSendCallback(sortedReports));
				
				return;
			}
		}
		catch(final Throwable th)
		{
			CrashShield.handleThrowable(AnrReportUploader.class, th);
		}
	}
	
	
	static
	{
		new AnrReportUploader();
		sendingInProgress = new AtomicBoolean(false);
	}
}
