// Stand-in for Insetter's data binding module mapper (dev.chrisbanes.insetter:insetter-dbx, not
// served): that module binds no layouts.
package dev.chrisbanes.insetter.dbx;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
