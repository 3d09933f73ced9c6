#!/usr/bin/env python3
"""Links the sources that the build compiles into one tree.

usage: select-sources.py <repo root> <out dir> [list names, comma-separated; default: all]
Reads build/sources/*.txt (or only the named ones, e.g. "stubs,sdk"): one glob a line, relative to the repo root ('**' spans folders);
a line that starts with '!' leaves the files it matches out; '#' starts a comment.
Each matched .java/.kt file under src/main/java or stubs/java is linked at its package path in <out dir>.
"""
import glob, os, shutil, sys

root, out = sys.argv[1:3]
only = set(sys.argv[3].split(',')) if len(sys.argv) > 3 and sys.argv[3].strip() else None
inc, exc = set(), set()
for lst in sorted(glob.glob(os.path.join(root, 'build/sources/*.txt'))):
    if only is not None and os.path.basename(lst)[:-4] not in only:
        continue
    for line in open(lst, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        target = exc if line.startswith('!') else inc
        for p in glob.glob(os.path.join(root, line.lstrip('!')), recursive=True):
            if os.path.isfile(p) and p.endswith(('.java', '.kt')):
                target.add(os.path.relpath(p, root))
shutil.rmtree(out, ignore_errors=True)
n = 0
for rel in sorted(inc - exc):
    for base in ('src/main/java/', 'stubs/java/'):
        if rel.startswith(base):
            dest = os.path.join(out, rel[len(base):])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(os.path.abspath(root), rel), dest)
            n += 1
print('select-sources: %d files' % n)
